package ares.logic.scene.npcai;

import java.util.List;

/**
 * ai 配置文件对应的类。
 */
public final class AIConfig
{
	/** 编号 */
	private int id;
	
	/** 配置列表 */
	private List<Config> configs;
	
	/** 默认构造器 */
	public AIConfig()
	{
		
	}
	
	AIConfig(int aid, List<Config> configs)
	{
		this.id = aid;
		this.configs = configs;
	}
	
	@Override
	public String toString()
	{
		// Output is tab-separated: the id, then each config, with a trailing tab. With the
		// no-argument constructor, configs is null and the loop throws.
		String val = id + "\t";
		for(Config c : configs)
		{
			val += c + "\t";
		}
		return val;
	}

	/** 返回此 ai 的 所有配置项列表 */
	final List<Config> getConfigs()
	{
		return configs;
	}
	
	/** 返回此 ai 的 编号 */
	final int getAID()
	{
		return id;
	}
}
