/*
 * Produces a night-action description from a role number. getActionContent returns text chosen by
 * actionRolePic, not the value given to setActionContent.
 */
package com.zalterix.antique.model;

public class PlayNightActionBean {

    private int actionRolePic;
    private int actionStatePic;
    private String actionContent;

    public void setActionRolePic(int actionRolePic) {
        this.actionRolePic = actionRolePic;
    }

    public void setActionStatePic(int actionStatePic) {
        this.actionStatePic = actionStatePic;
    }

    /**
     * Computes the text on every call from actionRolePic; the stored actionContent is not
     * consulted.
     */
    public String getActionContent() {
        return getRoleContent(actionRolePic);
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    /**
     * Maps role ids 1, 2, 3, 6, 8, 9, 11 and 15 to fixed texts. Any other id yields an empty
     * string, including 0 when actionRolePic was never set. For example, actionRolePic 6 returns
     * the case 6 text, and 7 returns "".
     */
    private String getRoleContent(int roleId) {
        String content = "";
        switch (roleId) {
            case 1:
                content = "狼人杀人完毕";
                break;
            case 3:
                content = "女巫使用毒药或解药";
                break;
            case 15:
                content = "魔术师正在更换号码";
                break;
            case 6:
                content = "守卫选择守护目标";
                break;
            case 9:
                content = "盗贼窃取身份卡";
                break;
            case 2:
                content = "预言家验证身份";
                break;
            case 8:
                content = "丘比特选择情侣";
                break;
            case 11:
                content = "野孩子树立榜样";
                break;
        }
        return content;
    }
}
