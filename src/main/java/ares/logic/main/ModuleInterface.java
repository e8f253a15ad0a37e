package ares.logic.main;

/**
 * init and reload may throw checked exceptions. exit may not.
 */
public interface ModuleInterface {
	
	public void init() throws Exception;
	
	public ReloadResult reload() throws Exception;
	
	public void exit();
	
}
