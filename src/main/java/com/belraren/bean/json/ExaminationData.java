/*
 * Records one question's Qid with RightOption and UserSelect as letter strings; it only holds the
 * two strings and never compares them, and although its fields match SubExamJson.AnswerDataBean it
 * is a separate type.
 */
package com.belraren.bean.json;

public class ExaminationData {
    /**
     * Qid : 4202
     * RightOption : A
     * UserSelect : A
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
