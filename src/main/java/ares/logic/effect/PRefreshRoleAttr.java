/*
 * Sends one role a full snapshot of its own attributes as an xdb Procedure. process builds a
 * RoleImpl and copies base points, HP/MP, SP and combat stats into an SRefreshRoleData keyed by
 * attribute id, then passes it to psendWhileCommit.
 */
package ares.logic.effect;

import ares.logic.attr.SRefreshRoleData;

import xdb.Procedure;

public class PRefreshRoleAttr extends Procedure {
	private final long roleId;
	public PRefreshRoleAttr(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() {
        RoleImpl effectRole = new RoleImpl(roleId, true);
        SRefreshRoleData send = new SRefreshRoleData();

        send.datas.put(10, (float)effectRole.getCons());
        send.datas.put(20, (float)effectRole.getIq());
        send.datas.put(30, (float)effectRole.getStr());
        send.datas.put(50, (float)effectRole.getAgi());
        send.datas.put(40, (float)effectRole.getEndu());

        send.datas.put(140, (float)effectRole.getMaxHp());
        // Unlike the pet refresh, the role message also carries getUplimithp under key 640,
        // alongside max HP and current HP.
        send.datas.put(640, (float)effectRole.getUplimithp());
        send.datas.put(60, (float)effectRole.getHp());

        send.datas.put(150, (float)effectRole.getMaxMp());
        send.datas.put(70, (float)effectRole.getMp());

        // SP values are sent only for roles, under keys 1820 and 170.
        send.datas.put(1820, (float)effectRole.getMaxSp());
        send.datas.put(170, (float)effectRole.getSp());

        send.datas.put(80, (float)effectRole.getAttack());
        send.datas.put(100, (float)effectRole.getDefend());
        send.datas.put(110, (float)effectRole.getHit());
        send.datas.put(120, (float)effectRole.getDodge());
        send.datas.put(1800, (float)effectRole.getHeal());
        send.datas.put(810, (float)effectRole.getMagicAttack());
        send.datas.put(820, (float)effectRole.getMagicDef());

        // Uses psendWhileCommit rather than the psend of the pet refresh; process always returns
        // true.
        psendWhileCommit(roleId, send);
        return true;
    }
}
