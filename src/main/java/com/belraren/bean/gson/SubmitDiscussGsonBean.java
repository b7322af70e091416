/*
 * Holds a response envelope whose Data record reuses DiscussListGsonBean.DataBean unchanged,
 * beside Code, Message and Total.
 */
package com.belraren.bean.gson;

public class SubmitDiscussGsonBean {

	public String Code;
	public DataBean Data;
	public String Message;
	public int Total;

	public String getCode() {
		return Code;
	}

	public DataBean getData() {
		return Data;
	}

	public String getMessage() {
		return Message;
	}

	public int getTotal() {
		return Total;
	}

	public void setCode(String Code) {
		this.Code = Code;
	}

	public void setData(DataBean Data) {
		this.Data = Data;
	}

	public void setMessage(String Message) {
		this.Message = Message;
	}

	public void setTotal(int Total) {
		this.Total = Total;
	}

	/**
	 * Adds no members, so it has exactly the fields and methods it inherits and can be passed
	 * wherever DiscussListGsonBean.DataBean is expected.
	 */
	public static class DataBean extends DiscussListGsonBean.DataBean{
	}
}
