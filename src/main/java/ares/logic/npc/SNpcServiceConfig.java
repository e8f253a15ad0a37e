/*
 * Maps an id to a list of integer services. Rows are ordered by id, and checkValid accepts
 * anything because its body is empty.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SNpcServiceConfig implements ConvMain.Checkable , Comparable<SNpcServiceConfig> {


   

    @Override
	public int compareTo(SNpcServiceConfig o) {
		return this.id - o.id;
	}
    static class NeedId extends RuntimeException {
    	private static final long serialVersionUID = 1L;
    }

    public SNpcServiceConfig () {}

    public SNpcServiceConfig (SNpcServiceConfig arg) {
        id = arg.id;
        // Uses the same ArrayList as arg instead of building a new one, so adding to either
        // instance's services changes both. It is also null when arg's list was null.
        services = arg.services;
    }

    public void checkValid (Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0;

	public ArrayList<Integer> services;

   
    public int getId() {
        return this.id;
    }

    public void setId(int v) {
        this.id = v;
    }
    public ArrayList<Integer> getServices() {
        return this.services;
    }

    public void setServices(ArrayList<Integer> v) {
        this.services = v;
    }
}
