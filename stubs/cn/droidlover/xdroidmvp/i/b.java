// Stand-in for the XDroidMvp fork's plain response model i.b (not served here): a code and a
// message, read from the JSON keys "code" and "message" (or "msg").
package cn.droidlover.xdroidmvp.i;

import cn.droidlover.xdroidmvp.net.IModel;

import com.google.gson.annotations.SerializedName;

public class b implements IModel {
    @SerializedName("code")
    public int d;
    @SerializedName(value = "message", alternate = {"msg"})
    public String f;

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return d == e_2.AuthError;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return f;
    }
}
