/* Stand-in for com.cdbhe.plib.http.model.Data (cdbhe's private base library, not published): a backend
 * answer split into status code, message and data. */
package com.cdbhe.plib.http.model;

public class Data<T> {

    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
