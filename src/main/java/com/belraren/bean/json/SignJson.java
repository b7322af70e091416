/*
 * Collects device and app details as eight String fields: AppVersion, ConnectionType, DeviceId,
 * DeviceModel, Operators, SystemType, SystemVersion and stiem. Each getter and setter reads or
 * writes its own field only, with no checks, and the example comment shows that values such as
 * ConnectionType and Operators may be empty.
 */
package com.belraren.bean.json;

public class SignJson {
    /**
     * AppVersion : 1
     * ConnectionType :
     * DeviceModel : iPhone 7
     * Operators :
     * SystemType : IOS
     * SystemVersion : 10.0.2
     */

    public String AppVersion;
    public String ConnectionType;
    /**
     * DeviceId is absent from the example comment and stays null unless set.
     */
    public String DeviceId;
    public String DeviceModel;
    public String Operators;
    public String SystemType;
    public String SystemVersion;
    /**
     * stiem is the only lowercase field here; it is a String with no format enforced by this
     * class.
     */
    public String stiem;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getConnectionType() {
        return ConnectionType;
    }

    public void setConnectionType(String ConnectionType) {
        this.ConnectionType = ConnectionType;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public void setDeviceModel(String DeviceModel) {
        this.DeviceModel = DeviceModel;
    }

    public String getOperators() {
        return Operators;
    }

    public void setOperators(String Operators) {
        this.Operators = Operators;
    }

    public String getSystemType() {
        return SystemType;
    }

    public void setSystemType(String SystemType) {
        this.SystemType = SystemType;
    }

    public String getSystemVersion() {
        return SystemVersion;
    }

    public void setSystemVersion(String SystemVersion) {
        this.SystemVersion = SystemVersion;
    }

    public String getStiem() {
        return stiem;
    }

    public void setStiem(String stiem) {
        this.stiem = stiem;
    }
}
