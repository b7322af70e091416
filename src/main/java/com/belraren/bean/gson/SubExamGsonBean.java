/*
 * Holds a response envelope whose single Data record gathers one result set: type, date and title
 * strings, several int sums and counts, two double rates, result and report strings, ids of mixed
 * types, an exam mode, a uid, a use time, a date-time string, a coin count and a Complete flag.
 * Both levels expose every field publicly and through plain getters and setters with no checks or
 * conversions; unset fields keep Java defaults.
 */
package com.belraren.bean.gson;

public class SubExamGsonBean {

	public String Code;
	public DataBean Data;
	public String Ext;
	public String Message;
	public int Total;

	public String getCode() {
		return Code;
	}

	public DataBean getData() {
		return Data;
	}

	public String getExt() {
		return Ext;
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

	public void setExt(String Ext) {
		this.Ext = Ext;
	}

	public void setMessage(String Message) {
		this.Message = Message;
	}

	public void setTotal(int Total) {
		this.Total = Total;
	}

	public static class DataBean {

		public String Type;
		public String Date;
		/**
		 * AnserSum, ErrorSum, SoreSum and NoSum are separate ints; nothing here keeps them
		 * consistent with one another or with the rates below.
		 */
		public int AnserSum;
		public int ErrorSum;
		public int SoreSum;
		public int NoSum;
		public String Title;
		public int ReCount;
		/**
		 * SoreRate and RightRate are stored as given and not computed from the sums here; being
		 * doubles they can carry fractions, and they are 0.0 when unset.
		 */
		public double SoreRate;
		public double RightRate;
		public String Result;
		/**
		 * R_ID and Et_ID are ints while T_ID is a String, so comparing them needs a conversion
		 * first, e.g. String.valueOf on the int side.
		 */
		public int R_ID;
		public String T_ID;
		public int Et_ID;
		public String ExamMode;
		public String Uid;
		/**
		 * Stored as a plain int as given; no unit is fixed by this class.
		 */
		public int UseTime;
		public int Mid;
		public String R_dataTime;
		public int Coin;
		public boolean Complete;
		public String Report;

		public String getReport() {
			return Report;
		}

		/**
		 * The lower-case parameter name avoids shadowing the capitalised field, so no this. is
		 * needed.
		 */
		public void setReport(String report) {
			Report = report;
		}

		public String getType() {
			return Type;
		}

		public String getDate() {
			return Date;
		}

		public int getAnserSum() {
			return AnserSum;
		}

		public int getErrorSum() {
			return ErrorSum;
		}

		public int getSoreSum() {
			return SoreSum;
		}

		public int getNoSum() {
			return NoSum;
		}

		public String getTitle() {
			return Title;
		}

		public int getReCount() {
			return ReCount;
		}

		public double getSoreRate() {
			return SoreRate;
		}

		public double getRightRate() {
			return RightRate;
		}

		public String getResult() {
			return Result;
		}

		public int getR_ID() {
			return R_ID;
		}

		public String getT_ID() {
			return T_ID;
		}

		public int getEt_ID() {
			return Et_ID;
		}

		public String getExamMode() {
			return ExamMode;
		}

		public String getUid() {
			return Uid;
		}

		public int getUseTime() {
			return UseTime;
		}

		public int getMid() {
			return Mid;
		}

		public String getR_dataTime() {
			return R_dataTime;
		}

		public int getCoin() {
			return Coin;
		}

		public boolean isComplete() {
			return Complete;
		}

		public void setType(String Type) {
			this.Type = Type;
		}

		public void setDate(String Date) {
			this.Date = Date;
		}

		public void setAnserSum(int AnserSum) {
			this.AnserSum = AnserSum;
		}

		public void setErrorSum(int ErrorSum) {
			this.ErrorSum = ErrorSum;
		}

		public void setSoreSum(int SoreSum) {
			this.SoreSum = SoreSum;
		}

		public void setNoSum(int NoSum) {
			this.NoSum = NoSum;
		}

		public void setTitle(String Title) {
			this.Title = Title;
		}

		public void setReCount(int ReCount) {
			this.ReCount = ReCount;
		}

		public void setSoreRate(double SoreRate) {
			this.SoreRate = SoreRate;
		}

		public void setRightRate(double RightRate) {
			this.RightRate = RightRate;
		}

		public void setResult(String Result) {
			this.Result = Result;
		}

		public void setR_ID(int R_ID) {
			this.R_ID = R_ID;
		}

		public void setT_ID(String T_ID) {
			this.T_ID = T_ID;
		}

		public void setEt_ID(int Et_ID) {
			this.Et_ID = Et_ID;
		}

		public void setExamMode(String ExamMode) {
			this.ExamMode = ExamMode;
		}

		public void setUid(String Uid) {
			this.Uid = Uid;
		}

		public void setUseTime(int UseTime) {
			this.UseTime = UseTime;
		}

		public void setMid(int Mid) {
			this.Mid = Mid;
		}

		public void setR_dataTime(String R_dataTime) {
			this.R_dataTime = R_dataTime;
		}

		public void setCoin(int Coin) {
			this.Coin = Coin;
		}

		public void setComplete(boolean Complete) {
			this.Complete = Complete;
		}
	}
}
