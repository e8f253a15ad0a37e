/*
 * Lists the currencies used in BI logs, each with its three-letter code and a Chinese display
 * name.
 */
package ares.log;

/**
 * BI货币定义
 */
public enum CurrencyType {
	CNY("CNY","人民币"),
	USD("USD","美元"),
	TWD("TWD","台币 "),
	HKD("HKD","港元"),
	EUR("EUR","欧元"),
	GBP("GBP","英镑"),
	JPY("JPY","日元"),
	KRW("KRW","韩元");
	private CurrencyType(String code,String comment){
		this.code=code;
		this.comment=comment;
	}
	/**
	 * For every constant, code holds the same text as the constant's name.
	 */
	private  final String code;
	private  final String comment;
	public String getComment() {
		return comment;
	}
	public String getCode() {
		return code;
	}
	
}
