package com.renrira.ssms;

/**
 * Small callback interfaces shared by the app.
 */
public class Interfaces {

    public interface OnSuccessListener<T> {
        void onSuccess(T t);
    }
}
