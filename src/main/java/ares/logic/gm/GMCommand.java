/*
 * Holds the GM's identity and the helpers that concrete commands share. GMInteface creates one
 * instance per call, sets the three identity fields, and then calls exec. Replies go to the log
 * and, when there is a role, to that role as a note.
 */
package ares.logic.gm;

import ares.logic.item.CItemAttr;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.npc.CNPCConfig;
import ares.logic.pet.CPetAttr;

import org.apache.log4j.Logger;

/**
 * Base of the GM commands: GMInteface builds a Cmd_<name> for "//name args", gives it the GM's
 * user, role and link session, and runs exec with the arguments. A GM without a role (a tool) only
 * sees sendToGM in the log.
 */
public abstract class GMCommand {
	/**
	 * Also used by subclasses such as Cmd_stopgs.
	 */
	static final Logger logger = Logger.getLogger(GMCommand.class);

	/**
	 * These are 0 when the command comes from the JMX console.
	 */
	private int gmUserid;
	private long gmroleid;
	private int gmLocalsid;

	/** Runs the command; true when it did what was asked. */
	abstract boolean exec(String[] args);

	/** How to call the command, null when it takes nothing to explain. */
	abstract String usage();

	/**
	 * Tells the GM: a note to the GM's role, and the log. Returns false, so "return sendToGM(...)"
	 * reports a failure (and rolls back the procedure it ends).
	 */
	protected boolean sendToGM(String msg) {
		logger.info("GM(" + gmUserid + "," + gmroleid + ") " + getClass().getSimpleName() + ": " + msg);
		// Role id 0 gets only the log line.
		if (gmroleid > 0)
			Message.sendMsgNote(gmroleid, msg);
		return false;
	}

	/**
	 * The id of the item, pet or NPC (looked up in that order) whose configured name is name, or
	 * null when none has it.
	 */
	protected Integer getObjectIdByName(String name) {
		// Names are searched in the order items, pets, NPCs and the first match wins, so a name
		// used by both an item and a pet resolves to the item.
		ConfigManager cm = ConfigManager.getInstance();
		for (CItemAttr c : cm.getConf(CItemAttr.class).values())
			if (name.equals(c.name))
				return c.id;
		for (CPetAttr c : cm.getConf(CPetAttr.class).values())
			if (name.equals(c.name))
				return c.id;
		for (CNPCConfig c : cm.getConf(CNPCConfig.class).values())
			if (name.equals(c.name))
				return c.id;
		return null;
	}

	public int getGmUserid() {
		return gmUserid;
	}

	public void setGmUserid(int gmUserid) {
		this.gmUserid = gmUserid;
	}

	public long getGmroleid() {
		return gmroleid;
	}

	public void setGmroleid(long gmroleid) {
		this.gmroleid = gmroleid;
	}

	public int getGmLocalsid() {
		return gmLocalsid;
	}

	public void setGmLocalsid(int gmLocalsid) {
		this.gmLocalsid = gmLocalsid;
	}
}
