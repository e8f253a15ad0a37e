/*
 * An NPC that carries an expiry timestamp and reports the time it has left through its basic info
 * snapshot.
 */
package ares.logic.scene.movable;

import ares.logic.move.Dir;
import ares.logic.move.NpcBasic;
import ares.logic.scene.Scene;
import ares.logic.scene.sPos.Position;

public class TimingNpc extends NPC
{
	/** 记录此 NPC 的 到期时间 */
	private long expiredTime;

	TimingNpc(long npckey, int npcid, String name, Scene scene, Position pos, Dir dir)
	{
		super(npckey, npcid, name, scene, pos, dir);
	}

	/** 返回到期时间 */
	public long getExpiredTime()
	{
		return expiredTime;
	}

	public void setExpiredTime(long expiredTime)
	{
		this.expiredTime = expiredTime;
	}

	@Override
	public NpcBasic getNpcBase()
	{
		NpcBasic npcBasic = super.getNpcBase();
		// The speed field is reused to carry the remaining lifetime in milliseconds, clamped at 0:
		// an expiry 5000 ms ahead gives 5000, and a past expiry gives 0.
		npcBasic.speed = (int) Math.max(expiredTime - System.currentTimeMillis(), 0);
		return npcBasic;
	}
}
