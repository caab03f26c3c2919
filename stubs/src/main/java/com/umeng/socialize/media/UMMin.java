/* Stand-in for UMeng's UMMin (com.umeng.socialize.media), not served by the registry: a WeChat mini program to
 * share; the constructor's url is the web page shown where mini programs are not supported. */
package com.umeng.socialize.media;

public class UMMin {
    private final String url;
    private String title;
    private String path;
    private String userName;
    private UMImage thumb;

    public UMMin(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getUserName() {
        return userName;
    }

    public UMImage getThumbImage() {
        return thumb;
    }
}
