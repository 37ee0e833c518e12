// Stand-in for Firebase's FirebaseInstanceId (served one drags in Play services): holds the messaging token; null until one is set.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }

    /**
     * Stand-in only: the token the messaging server would issue.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
