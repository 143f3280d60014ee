/*
 * Puts two message kinds behind one interface. ChatMessage wraps an IMessage and takes its text
 * and time from it, while StatusMessage keeps its own severity, text and creation time. Callers
 * branch on the kind by passing a MessageVisitor to accept, and each class calls the visit method
 * for its own type.
 */
package com.zalterix.antique.morlunk.service;

import com.morlunk.jumble.model.IMessage;

import java.util.Date;

public interface ServiceMessage {

    void accept(MessageVisitor visitor);

    String getText();

    long getTime2();

    /**
     * A new message kind needs a new method here, and every visitor must then implement it.
     */
    interface MessageVisitor {
        void visitChat(ChatMessage chat);
        void visitStatus(StatusMessage status);
    }

    class ChatMessage implements ServiceMessage {

        private final IMessage message;

        public ChatMessage(IMessage message) {
            this.message = message;
        }

        public IMessage getMessage() {
            return message;
        }

        @Override
        public void accept(MessageVisitor visitor) {
            visitor.visitChat(this);
        }

        @Override
        public String getText() {
            return message.getMessage();
        }

        @Override
        public long getTime2() {
            return message.getReceivedTime();
        }
    }

    class StatusMessage implements ServiceMessage {

        public enum Severity {
            INFO, WARNING, ERROR
        }

        private final Severity level;
        private final String text;
        private final long time;

        public StatusMessage(Severity level, String text) {
            this.level = level;
            this.text = text;
            // The time is taken once, when the message is built, as milliseconds since the epoch
            // from java.util.Date; it is never updated after that.
            this.time = new Date().getTime();
        }

        public Severity getLevel() {
            return level;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public long getTime2() {
            return time;
        }

        @Override
        public void accept(MessageVisitor visitor) {
            visitor.visitStatus(this);
        }
    }

}
