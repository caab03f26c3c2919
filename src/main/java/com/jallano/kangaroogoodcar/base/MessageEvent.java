/*
 * Carries a tag string and an optional payload of type T for an event bus. Receivers test the tag
 * with isTagWith, which ignores case; a null tag never matches.
 */
package com.jallano.kangaroogoodcar.base;

/**
 * <p> 功 能: 订阅/发布事件总线
 * <p> 备 注:
 * <p>
 */
public class MessageEvent<T> {

    private String classname;
    private T data;

    public MessageEvent(String classname) {
        this.classname = classname;
    }

    public MessageEvent(String classname, T data) {
        this.classname = classname;
        this.data = data;
    }

    /**
     * getCode and setCode read and write the same tag that the constructors set.
     */
    public String getCode() {
        return classname;
    }

    public void setCode(String classname) {
        this.classname = classname;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isTagWith(String tag) {
        return classname != null && classname.equalsIgnoreCase(tag);
    }

    @Override
    public String toString() {
        return "EventMessage{" + "code=" + classname + ", data=" + data + "}";
    }
}
