/*
 * Pairs a protocol with either one role id or a copied set of role ids; whichever constructor is
 * used, the other field stays null.
 */
package ares.logic.scene;

import java.util.HashSet;
import java.util.Set;

import xio.Protocol;

/**
 * 地图协议集合
 *
 */
public class MapProtocol {
	public Long roleId = null;
	public Set<Long> roleIds = null;
	
	public final Protocol p;
	
	public MapProtocol(long roleId, Protocol p) {
		this.roleId = Long.valueOf(roleId);
		this.p = p;
	}
	
	public MapProtocol(Set<Long> roleIds, Protocol p) {
		this.roleIds = new HashSet<>();
		this.roleIds.addAll(roleIds);
		
		this.p = p;
	}
	
}
