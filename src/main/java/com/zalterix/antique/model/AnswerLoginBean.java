/*
 * Holds the result of an answer login as a mutable bean: a sign and msg string at the top level,
 * plus one nested object for player data and one for stage data. The nested classes are static, so
 * they can be built and filled without an outer instance and then attached with setPlayerInfo and
 * setStageInfo. Nothing is validated or copied. Each getter returns what its setter last stored,
 * or null (0 for beginTime) if the setter was never called.
 */
package com.zalterix.antique.model;

public class AnswerLoginBean {

    private String sign;
    private String msg;
    /**
     * Null until setPlayerInfo is called, so code that reads nested player fields has to check it
     * first.
     */
    private PlayerInfoBean playerInfo;
    /**
     * Null until setStageInfo is called, so code that reads nested stage fields has to check it
     * first.
     */
    private StageInfoBean stageInfo;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PlayerInfoBean getPlayerInfo() {
        return playerInfo;
    }

    public void setPlayerInfo(PlayerInfoBean playerInfo) {
        this.playerInfo = playerInfo;
    }

    public StageInfoBean getStageInfo() {
        return stageInfo;
    }

    public void setStageInfo(StageInfoBean stageInfo) {
        this.stageInfo = stageInfo;
    }

    /**
     * Every player field is a String, including values that read as numbers such as currentCash,
     * totalCash, ranking and maxAnswerNum. Arithmetic needs a parse first, and comparing them as
     * strings puts "10" before "9".
     */
    public static class PlayerInfoBean {

        private String questionUserNo;
        private String questionCookie;
        private String currentCash;
        private String totalCash;
        private String extraLife;
        private String nickName;
        private String avatar;
        private String inviteCode;
        private String ranking;
        private String maxAnswerNum;

        public String getQuestionUserNo() {
            return questionUserNo;
        }

        public void setQuestionUserNo(String questionUserNo) {
            this.questionUserNo = questionUserNo;
        }

        public String getQuestionCookie() {
            return questionCookie;
        }

        public void setQuestionCookie(String questionCookie) {
            this.questionCookie = questionCookie;
        }

        public String getCurrentCash() {
            return currentCash;
        }

        public void setCurrentCash(String currentCash) {
            this.currentCash = currentCash;
        }

        public String getTotalCash() {
            return totalCash;
        }

        public void setTotalCash(String totalCash) {
            this.totalCash = totalCash;
        }

        public String getExtraLife() {
            return extraLife;
        }

        public void setExtraLife(String extraLife) {
            this.extraLife = extraLife;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getMaxAnswerNum() {
            return maxAnswerNum;
        }

        public void setMaxAnswerNum(String maxAnswerNum) {
            this.maxAnswerNum = maxAnswerNum;
        }
    }

    /**
     * Stage fields are strings except beginTime; stageState's accessors come first but behave like
     * the others.
     */
    public static class StageInfoBean {

        private String stageId;
        private String stageName;
        private String questionsNum;
        private String money;
        private String push;
        private String play;
        /**
         * A primitive int, so an unset value reads as 0 and cannot be told apart from a real 0.
         */
        private int beginTime;
        private String stream_url;
        private String stageState;

        public String getStageState() {
            return stageState;
        }

        public void setStageState(String stageState) {
            this.stageState = stageState;
        }

        public String getStageId() {
            return stageId;
        }

        public void setStageId(String stageId) {
            this.stageId = stageId;
        }

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public String getQuestionsNum() {
            return questionsNum;
        }

        public void setQuestionsNum(String questionsNum) {
            this.questionsNum = questionsNum;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPush() {
            return push;
        }

        public void setPush(String push) {
            this.push = push;
        }

        public String getPlay() {
            return play;
        }

        public void setPlay(String play) {
            this.play = play;
        }

        public int getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(int beginTime) {
            this.beginTime = beginTime;
        }

        /**
         * These accessors keep the field's underscore, unlike the camel-case pairs used everywhere
         * else in this file.
         */
        public String getStream_url() {
            return stream_url;
        }

        public void setStream_url(String stream_url) {
            this.stream_url = stream_url;
        }
    }
}
