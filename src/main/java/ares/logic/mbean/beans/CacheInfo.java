/*
 * Management bean that makes the xdb module print its table cache information; the getter returns
 * nothing.
 */
package ares.logic.mbean.beans;

import ares.logic.main.ModuleManager;
import ares.logic.main.XdbModule;

/** 带xdb的cache的内存信息
 * 
 *
 */
class CacheInfo implements CacheInfoMXBean
{

	@Override
	public void getCacheInfo()
	{
		// Looks up the module registered as "xdb" and casts it to XdbModule.
		XdbModule module = (XdbModule) ModuleManager.getInstance().getModuleByName("xdb");
		module.printTableCacheInfo();
	}

}
