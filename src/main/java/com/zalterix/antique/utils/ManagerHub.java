/*
 * Gives one lazily created shared access point to two managers, each getter returning that
 * manager's own getInstance() result rather than a field of this hub.
 */
package com.zalterix.antique.utils;

public class ManagerHub {
    private volatile static ManagerHub instance;
    private NetworkMonitor sessionManager;
    private NetworkStateManager networkManager;


    public NetworkMonitor getSessionManager() {
        return NetworkMonitor.getInstance();
    }

    public NetworkStateManager getNetworkManager() {
        return NetworkStateManager.getInstance();
    }

    /**
     * The instance field is volatile, so this double-checked lock hands every thread one fully
     * built hub.
     */
    public static ManagerHub getInstance() {
        if (instance == null) {
            synchronized (ManagerHub.class) {
                if (instance == null) {
                    instance = new ManagerHub();
                }
            }
        }
        return instance;
    }


}
