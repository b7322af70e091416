/*
 * Bundles a submitted exam: the Uid and Tid strings, a Complete flag, Type and ExamMode strings,
 * the ints Eid, UseTime, ModuleTypeId, Rid and Mid, a Report string, a sign, and an AnswerData
 * list of AnswerDataBean entries, one per question. The example comment shows AnswerData as
 * objects each with Qid, RightOption and UserSelect, matching AnswerDataBean's fields. Getters and
 * setters read and write the public fields directly, so either path sees the same values.
 */
package com.belraren.bean.json;

import java.util.List;

/**
 * Tid : 470
 * Complete : true
 * Type : Module
 * AnswerData : [{"Qid":4192,"RightOption":"B","UserSelect":"B"}]
 */
public class SubExamJson {
    public String Uid;
    /**
     * Tid is typed String even though the example shows the number 470, so callers set it as text.
     */
    public String Tid;
    public boolean Complete;
    public String Type;
    public int Eid;
    /**
     * UseTime is a plain int whose unit this class does not fix; it starts at 0.
     */
    public int UseTime;
    public String Report;
    /**
     * Null until set; setAnswerData stores the given list itself, so later changes to that list
     * are seen here.
     */
    public List<AnswerDataBean> AnswerData;
    public String ExamMode;
    public int ModuleTypeId;
    public int Rid;
    public int Mid;
    public String sign;

    public String getUid() {
        return Uid;
    }

    public void setUid(String Uid) {
        this.Uid = Uid;
    }

    public String getTid() {
        return Tid;
    }

    public void setTid(String Tid) {
        this.Tid = Tid;
    }

    public boolean isComplete() {
        return Complete;
    }

    public void setComplete(boolean Complete) {
        this.Complete = Complete;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public int getEid() {
        return Eid;
    }

    public void setEid(int eid) {
        Eid = eid;
    }

    public int getUseTime() {
        return UseTime;
    }

    public void setUseTime(int useTime) {
        UseTime = useTime;
    }

    public List<AnswerDataBean> getAnswerData() {
        return AnswerData;
    }

    public void setAnswerData(List<AnswerDataBean> AnswerData) {
        this.AnswerData = AnswerData;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getModuleTypeId() {
        return ModuleTypeId;
    }

    public void setModuleTypeId(int moduleTypeId) {
        ModuleTypeId = moduleTypeId;
    }

    public int getRid() {
        return Rid;
    }

    public void setRid(int rid) {
        Rid = rid;
    }

    public String getReport() {
        return Report;
    }

    public void setReport(String report) {
        Report = report;
    }

    public int getMid() {
        return Mid;
    }

    public void setMid(int mid) {
        Mid = mid;
    }

    public String getExamMode() {
        return ExamMode;
    }

    public void setExamMode(String examMode) {
        ExamMode = examMode;
    }

    /**
     * Static nested so entries can be built on their own before being put in AnswerData.
     */
    public static class AnswerDataBean {
        /**
         * Qid : 4192
         * RightOption : B
         * UserSelect : B
         */

        public int Qid;
        public String RightOption;
        public String UserSelect;

        public int getQid() {
            return Qid;
        }

        public void setQid(int Qid) {
            this.Qid = Qid;
        }

        public String getRightOption() {
            return RightOption;
        }

        public void setRightOption(String RightOption) {
            this.RightOption = RightOption;
        }

        public String getUserSelect() {
            return UserSelect;
        }

        public void setUserSelect(String UserSelect) {
            this.UserSelect = UserSelect;
        }
    }
}
