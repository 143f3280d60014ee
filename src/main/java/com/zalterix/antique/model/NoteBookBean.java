package com.zalterix.antique.model;

import java.util.List;

/**
 * The in-game notebook, kept by the client as nested rounds of players.
 */
public class NoteBookBean {

    /**
     * The notebook itself, saved as JSON under "notebook": one entry per round.
     */
    public static class NoteBean {

        private List<RoundBean> round;

        public List<RoundBean> getRound() {
            return round;
        }

        public void setRound(List<RoundBean> round) {
            this.round = round;
        }

        /**
         * One round of the notebook: one entry per seat.
         */
        public static class RoundBean {

            private List<PlayerBean> player;

            public List<PlayerBean> getPlayer() {
                return player;
            }

            public void setPlayer(List<PlayerBean> player) {
                this.player = player;
            }

            /**
             * Marks for one player: five slots, changed in place.
             */
            public static class PlayerBean {

                private int[] date;

                public int[] getDate() {
                    return date;
                }

                public void setDate(int[] date) {
                    this.date = date;
                }
            }
        }
    }
}
