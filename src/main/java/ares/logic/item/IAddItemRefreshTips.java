package ares.logic.item;

/**
 * 加道具后刷新提示的接口。增加道具服需要提示，实现这个接口。
 */
public interface IAddItemRefreshTips {
	
}
