package com.belraren.bean;

/**
 * One answer option of a question: its letter, its text, and whether it is chosen / correct.
 */
public class OptionBean {

    public String option;
    public CharSequence content;
    public boolean select;
    public boolean right;

    public OptionBean(String option, CharSequence content) {
        this.option = option;
        this.content = content;
    }

    public String getOption() {
        return option;
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
}
