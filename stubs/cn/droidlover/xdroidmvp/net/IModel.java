// Stand-in for XDroidMvp's IModel (not served here): what the api transformer asks a response.
package cn.droidlover.xdroidmvp.net;

public interface IModel {
    boolean isNull();

    boolean isAuthError();

    boolean isBizError();

    String getErrorMsg();
}
