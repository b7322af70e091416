package com.belraren.bean;

/**
 * JSON body of POST /Exam/AddCollection: favourites question TQid of paper Tid.
 */
public class AddCollectJsonBean {

    public String Uid;
    public int TQid;
    public int Tid;
    public int ModuleTypeId;
    public String sign;

    public AddCollectJsonBean(String Uid, int TQid, int Tid, int ModuleTypeId, String sign) {
        this.Uid = Uid;
        this.TQid = TQid;
        this.Tid = Tid;
        this.ModuleTypeId = ModuleTypeId;
        this.sign = sign;
    }
}
