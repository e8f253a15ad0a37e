package ares.logic.newevent;

/**
 * 事件参数，所有参数必须实现该接口
 * 
 *
 */
public interface Param {
}
