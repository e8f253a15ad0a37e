/*
 * Sub-interface of Event that redeclares getRoleid without adding any other method.
 */
package ares.logic.event;

/**
 * 角色相关事件
 */
public interface RoleEvent extends Event {

	@Override
	long getRoleid();
	
}
