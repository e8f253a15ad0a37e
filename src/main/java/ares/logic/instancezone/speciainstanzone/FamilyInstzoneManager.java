/*
 * Singleton built eagerly at class load and returned by getInstance, and its private constructor
 * blocks any other instances.
 */
package ares.logic.instancezone.speciainstanzone;

public class FamilyInstzoneManager {
	public static FamilyInstzoneManager instance                   = new FamilyInstzoneManager();

	private FamilyInstzoneManager() {
	}

	public static int INIT_RUN_TIME = 60;

	/**
	 * @return the instance
	 */
	public static FamilyInstzoneManager getInstance() {
		return instance;
	}

	public void init() throws Exception {
	}
}
