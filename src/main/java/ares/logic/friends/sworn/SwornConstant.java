package ares.logic.friends.sworn;

public class SwornConstant {
	//结义退出
	public final static String IS_SWORN_QUIT = "IS_SWORN_QUIT";
	//结义创建
	public final static String IS_SWORN_CREATE = "IS_SWORN_CREATE";
}
