/*
 * Declares a TaskChainEvent bean with these fields: config and chain-type ids, status, trigger
 * time, patrol settings, NPC ids, key and map position, an exp award, an assist-name string, two
 * boolean flags, an int order list, and npcinfo and description ids.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.List;

 public interface TaskChainEvent extends xdb.Bean {
 
 	 @Override
	 public TaskChainEvent copy();
	 @Override
	 public TaskChainEvent toPoolData(); 
	 @Override
	 public TaskChainEvent toData(); 
	 @Override
	 public TaskChainEvent toBean(); 
	 @Override
	 public TaskChainEvent toDataIf(); 
	 @Override
	 public TaskChainEvent toBeanIf(); 
	 
	 public int getConfigid(); 
	 
	 public int getTaskchaintype(); 
	 
	 public int getStatus(); 
	 
	 public long getTriggertime(); 
	 
	 public int getPatrolconf(); 
	 
	 public int getPatrolitemnum(); 
	 
	 public int getNpcid(); 
	 
	 public int getExpaward(); 
	 
	 /**
	  * Assitname is exposed both as a String and, through getAssitnameOctets and
	  * setAssitnameOctets, as Octets.
	  */
	 public String getAssitname(); 
	 
	 public Octets getAssitnameOctets(); 
	 
	 public boolean getDoubleaward(); 
	 
	 public boolean getAskedforassit(); 
	 
	 public long getNpckey(); 
	 
	 public int getNpcmapid(); 
	 
	 /**
	  * Dstnpcx, dstnpcy and dstnpcz are int coordinates that sit alongside npcmapid.
	  */
	 public int getDstnpcx(); 
	 
	 public int getDstnpcy(); 
	 
	 public int getDstnpcz(); 
	 
	 /**
	  * Orderlist is the only field without a setter. It is read through this getter or
	  * getOrderlistAsData.
	  */
	 public List<Integer> getOrderlist(); 
	 
	 public List<Integer> getOrderlistAsData(); 
	 
	 public int getNpcinfoid(); 
	 
	 public int getDescriptionid(); 
	 public void setConfigid(int _v_); 
	 public void setTaskchaintype(int _v_); 
	 public void setStatus(int _v_); 
	 public void setTriggertime(long _v_); 
	 public void setPatrolconf(int _v_); 
	 public void setPatrolitemnum(int _v_); 
	 public void setNpcid(int _v_); 
	 public void setExpaward(int _v_); 
	 public void setAssitname(String _v_); 
	 
	 public void setAssitnameOctets(Octets _v_); 
	 public void setDoubleaward(boolean _v_); 
	 public void setAskedforassit(boolean _v_); 
	 public void setNpckey(long _v_); 
	 public void setNpcmapid(int _v_); 
	 public void setDstnpcx(int _v_); 
	 public void setDstnpcy(int _v_); 
	 public void setDstnpcz(int _v_); 
	 public void setNpcinfoid(int _v_); 
	 public void setDescriptionid(int _v_); 
}
