/*
 * Represents an NPC in a scene, built from the TemplateNpc for its id, which sets its starting
 * visibility and minimap flag. Its packets go only to roles that pass checkVisible(roleId): the
 * NPC must be visible, and if it has a BasicOwner, that owner must accept the role. getNpcBase
 * builds the NpcBasic snapshot used in add packets. A move is sent to clients as a removal
 * followed by a fresh add. Each accepted position change is also reported through SceneClient as
 * MUpdateUnitPos.
 */
package ares.logic.scene.movable;

import ares.logic.move.Dir;
import ares.logic.move.NpcBasic;
import ares.logic.move.SAddUserScreen;
import ares.logic.move.SRemoveUserScreen;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneClient;
import ares.logic.scene.SendProtocolThread;
import ares.logic.scene.aoi.MoveResult;
import ares.logic.scene.config.TemplateNpc;
import ares.logic.scene.manager.TemplateNpcManager;
import ares.logic.scene.sPos.Position;
import ares.maplogic.move.MUpdateUnitPos;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xio.Protocol;

/**
 * 场景中NPC对象
 */
public class NPC extends Body {
	/**
	 * The template lookup happens after the super call, so a missing TemplateNpc throws
	 * IllegalArgumentException from a partly built object. shape always starts at 0 whatever the
	 * template holds.
	 */
	NPC(long npcKey, int npcId, String name, Scene scene, Position pos, Dir dir) {
		super(npcKey, name, scene, pos, dir);
		this.npcId = npcId;
		shape = 0;
		TemplateNpc tnpc = TemplateNpcManager.getInstance().getTemplateNpc(npcId);
		if (tnpc == null) {
			throw new IllegalArgumentException("没有TemplateNpc，NPCID = " + npcId);
		}
		this.setVisible(tnpc.checkVisible());
		miniMapShow = tnpc.checkMiniMapVisible();
	}

	/**
	 * A fresh NpcBasic is built on each call. destpos is left unset when there is no current
	 * destination. The title comes from otherParas key 2, so putOtherParas with {2: "Guard"} makes
	 * the title "Guard"; if that key is absent the title is not set.
	 */
	public NpcBasic getNpcBase() {
		NpcBasic npcBase = new NpcBasic();
		npcBase.npckey = getUniqueId();
		npcBase.id = getNpcId();
		npcBase.name = getName();
		npcBase.pos = getPos().toProtocolPos();
		npcBase.speed = getSpeed();
		// 优化 需要判断是否为空
		if (null != getCurDestPos()) {
			npcBase.destpos = getCurDestPos().toProtocolPos();
		}
		npcBase.dir = getDir();
		npcBase.shape = getShape();
		npcBase.battlestate = getInBattle();
		if (this.otherParas != null && !this.otherParas.isEmpty()) {
			String npcTitle = this.otherParas.get(2);
			if (npcTitle != null) {
				npcBase.title = npcTitle;
			}
		}
		return npcBase;
	}

	public long getNpcKey() {
		return getUniqueId();
	}

	public int getNpcId() {
		return npcId;
	}

	public void setNpcId(int npcId) {
		this.npcId = npcId;
	}

	public void setShape(int shape) {
		this.shape = shape;
	}

	public int getShape() {
		return shape;
	}

	/**
	 * The constants below name 0, 1 and 2 for this field, but the setter stores any int unchecked.
	 */
	public int getInBattle() {
		return battleState;
	}

	public void setInBattle(int battleState) {
		this.battleState = battleState;
	}

	/**
	 * 根据条件 更改此npc是否显示
	 * 
	 * @param v
	 */
	public void updateVisible(boolean v) {
		// With no scene, nothing is sent and the visible flag stays as it was.
		if (null == this.getScene()) {
			return;
		}
		// When the state is already v, no duplicate add or remove packet goes out.
		if (this.checkVisible() == v) {
			return;
		}
		// Both packets go through sendAround, which only reaches roles passing checkVisible, so the
		// flag is set before an add and cleared after a remove.
		if (v) {
			this.setVisible(v);
			SAddUserScreen snd = new SAddUserScreen();
			snd.npclist.add(getNpcBase());
			this.sendAround(snd);

		} else {
			SRemoveUserScreen snd = new SRemoveUserScreen();
			snd.npcids.add((Long) getNpcKey());
			this.sendAround(snd);
			this.setVisible(v);
		}
	}

	public boolean isMiniMapShow() {
		return miniMapShow;
	};

	/**
	 * 是否拥有 某个角色 可以看到它
	 * 
	 * @param roleId
	 * @return
	 */
	public boolean checkVisible(long roleId) {
		// The NPC is hidden from every role when its flag is off and visible to every role when it
		// has no owner. Otherwise the owner decides: with RoleOwner(5), role 5 sees it and role 6
		// does not.
		if (!this.checkVisible()) {
			return false;
		}
		if (null == this.owner) {
			return true;
		}
		return this.owner.checkOwner(roleId);
	}

	/**
	 * 处理下发协议
	 * 
	 * @param protocol
	 */
	@Override
	public void sendAround(Protocol protocol) {
		// Only around roles that pass checkVisible(roleId) are collected. The set may be empty and
		// is still handed to SendProtocolThread.
		Set<Long> seeMeRoles = new HashSet<>();
		for (long aroundRole : this.getAroundRoleIds()) {
			if (this.checkVisible(aroundRole)) {
				seeMeRoles.add(aroundRole);
			}
		}
		SendProtocolThread.getInstance().send(seeMeRoles, protocol);
	}

	/**
	 * Every role in the scene is checked, not just nearby ones, so a role outside the around set
	 * also gets the packet. This needs a non-null scene.
	 */
	public void sendAllRoles(Protocol protocol) {
		Set<Long> seeMeRoles = new HashSet<>();
		for (long aroundRole : this.getScene().getSceneRoles().keySet()) {
			if (this.checkVisible(aroundRole)) {
				seeMeRoles.add(aroundRole);
			}
		}
		SendProtocolThread.getInstance().send(seeMeRoles, protocol);
	}

	@Override
	public void notifyAdd(int transformType) {
		SAddUserScreen snd = new SAddUserScreen();
		snd.npclist.add(this.getNpcBase());
		this.sendAround(snd);
	}

	// 移出
	@Override
	public void notifyRemove() {
		SRemoveUserScreen snd = new SRemoveUserScreen();
		snd.npcids.add(this.getUniqueId());
		snd.removetype = 1;
		this.sendAllRoles(snd);
	}

	// 移做 也就是出去又进入
	@Override
	public void notifyMove(MoveResult mr) {
		// The removal goes to all visible scene roles before the add goes to the around roles.
		// Reversing the order would let a client drop the NPC just after re-adding it.
		this.notifyRemove();
		this.notifyAdd(0);
	}

	// NPC不处理视野变化
	@Override
	public void overViewChange(int old) {
	}

	/**
	 * 更新npc的 位置， 要修改集合内，它的坐标
	 * 
	 * @param p
	 * @return
	 */
	@Override
	public boolean updatePosition(Position p) {
		// The map-side update is sent only after the base class accepts the position. A rejected
		// move returns false and sends nothing.
		if (!super.updatePosition(p)) {
			return false;
		}
		SceneClient.pSend(new MUpdateUnitPos(2, getNpcKey(), getScene().getSceneId(), p.getX(),
				p.getY(), p.getZ()));
		return true;
	}

	@Override
	public int getSeeInX() {
		// All four see-range getters return Integer.MAX_VALUE, so the NPC reports no finite range.
		return Integer.MAX_VALUE;
	}

	@Override
	public int getSeeOutX() {
		return Integer.MAX_VALUE;
	}

	@Override
	public int getSeeInZ() {
		return Integer.MAX_VALUE;
	}

	@Override
	public int getSeeOutZ() {
		return Integer.MAX_VALUE;
	}

	@Override
	public boolean linkMove(Position dst, long now) {
		// Accepts every link move without doing anything.
		return true;
	}

	public Set<Long> getRelatives() {
		return relatives;
	}

	/**
	 * The given set is stored as is, not copied; relatives stays null until this is called.
	 */
	public void setRelative(Set<Long> relatives) {
		this.relatives = relatives;
	}

	public void putOtherParas(Map<Integer, String> paras) {
		// Entries merge into the existing map, and a new value replaces the old one under the same
		// key.
		this.otherParas.putAll(paras);
	}

	private Map<Integer, String> otherParas = new HashMap<Integer, String>();
	private int npcId;
	private Set<Long> relatives = null;
	private int shape;
	private int battleState;
	private boolean miniMapShow;
	/**
	 * 不在战斗状态
	 */
	public static final int NOT_INBATTLE = 0;

	/**
	 * 在战斗状态
	 */
	public static final int INBATTLE = 1;
	/**
	 * 在战斗状态且超时
	 */
	public static final int INBATTLE_AND_TIMEOUT = 2;

	/**
	 * 此npc的归属，决定哪些角色能看到此npc；为空时所有角色都可见
	 */
	private BasicOwner owner;

	public BasicOwner getOwner() {
		return owner;
	}

	public void setOwner(BasicOwner owner) {
		this.owner = owner;
	}

	public Map<Integer, String> getOtherParas() {

		return this.otherParas;
	}
}
