/*
 * Plain data holder for device and account strings (app and system version, connection type,
 * device id and model, operators, source, a time value, openid and unionid). Each public field has
 * a matching getter and setter that read or write it directly, so callers may use either path.
 */
package com.belraren.bean.tx;

public class WxLoginJson {
    public String AppVersion;
    public String ConnectionType;
    public String DeviceId;
    public String DeviceModel;
    public String Operators;
    /**
     * Kept as a String with no parsing, so no time format is enforced here; the setter takes a
     * parameter of the same name and therefore assigns through this.
     */
    public String STime;
    public String Source;
    public String SystemType;
    public String SystemVersion;
    /**
     * openid and unionid are the only lowercase field names; getOpenid and getUnionid map to them,
     * and both setters store null or empty input as given.
     */
    public String openid;
    public String unionid;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getConnectionType() {
        return ConnectionType;
    }

    public void setConnectionType(String connectionType) {
        ConnectionType = connectionType;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        DeviceModel = deviceModel;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getOperators() {
        return Operators;
    }

    public void setOperators(String operators) {
        Operators = operators;
    }

    public String getSTime() {
        return STime;
    }

    public void setSTime(String STime) {
        this.STime = STime;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getSystemType() {
        return SystemType;
    }

    public void setSystemType(String systemType) {
        SystemType = systemType;
    }

    public String getSystemVersion() {
        return SystemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        SystemVersion = systemVersion;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
