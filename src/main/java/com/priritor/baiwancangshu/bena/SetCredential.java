/*
 * Holds four string values, salt, credential, update_time and userId, with plain getters and
 * setters. Nothing here hashes, checks or links them.
 */
package com.priritor.baiwancangshu.bena;

public class SetCredential {

    private String salt;
    private String credential;
    /**
     * Snake_case name, matched by getUpdate_time and setUpdate_time.
     */
    private String update_time;
    private String userId;

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
