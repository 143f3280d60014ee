/*
 * Wraps one SocketGetInfoAllBean that is given at construction and can be replaced by the setter;
 * the getter returns that same object, not a copy.
 */
package com.zalterix.antique.model;

public class RoomAddMateQueueBean {
    private SocketGetInfoAllBean socketGetInfoAllBean;

    public RoomAddMateQueueBean(SocketGetInfoAllBean socketGetInfoAllBean){
        this.socketGetInfoAllBean = socketGetInfoAllBean;
    }

    public SocketGetInfoAllBean getSocketGetInfoAllBean() {
        return socketGetInfoAllBean;
    }

    public void setSocketGetInfoAllBean(SocketGetInfoAllBean socketGetInfoAllBean) {
        this.socketGetInfoAllBean = socketGetInfoAllBean;
    }
}
