/*
 * Bundles a recommend flag, inviter id, identity code, title and url.
 */
package com.qd.eic.kaopei.model;

public class CodePostMessage {
    public boolean isRecommend;
    public String InviteUserId;
    public int identity;
    public String title;
    public String url;
}
