/*
 * Repairs point projects that hold a negative attribute, for every role of level 40 or above. The
 * table walk only collects role ids; each role is then fixed in its own Procedure and waited on
 * with get(), so one failure does not stop the rest. A negative project is logged and zeroed. If
 * it is at the role's current position, its values are first subtracted from the basic fight
 * properties. The final message reports how many procedures finished without throwing.
 */
package ares.logic.gm;

import ares.log.Logger;

import java.util.LinkedList;
import java.util.List;

import xbean.BasicFightProperties;
import xbean.CareerInfo;
import xbean.PointProject;
import xbean.Properties;

import xdb.Procedure;
import xdb.TTable;

import xtable.Careerinfo;

/**
 * gm指令：检测并修改角色的原有的点方案（分配与加点方案独立了）
 */
public class Cmd_checkrolepoint extends GMCommand {

    @Override
    boolean exec(String[] args) {
        final List<Long> roleIds = new LinkedList<Long>();
        // 遍历所有的玩家表得到内存中的数据
        xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>() {

            @Override
            public boolean onRecord(Long k, Properties role) {
                // Level 40 is the cutoff: a level 39 role, for example, is skipped.
                if (role.getLevel() >= 40) {
                    roleIds.add(k);
                }
                return true;
            }
        });
        int count = 0;
        // roleId is a new effectively final variable on each iteration, which lets the anonymous
        // Procedure capture it.
        for (long roleId : roleIds) {
            try {
                // 每个角色回归重置逻辑，得到最后的数值
                new Procedure() {

                    @Override
                    protected boolean process() throws Exception {
                        Properties prop = xtable.Properties.get(roleId);
                        CareerInfo xCareerInfo = Careerinfo.get(roleId);
                        List<PointProject> pointProjects = xCareerInfo.getPointprojects();
                        int curPoint = xCareerInfo.getPointprojectnum();
                        // pointNum counts positions from 1, because it is incremented before any
                        // check, and is compared with getPointprojectnum.
                        int pointNum = 0;
                        for (PointProject pointProject : pointProjects) {
                            pointNum++;
                            // A project with all five attributes at zero or above is left
                            // untouched.
                            if (pointProject.getAgi() >= 0 && pointProject.getCons() >= 0 && pointProject.getEndu() >= 0
                                    && pointProject.getIq() >= 0 && pointProject.getStr() >= 0) {
                                continue;
                            }
                            // Only the project at the current position also changes the live
                            // totals. For example, with the current number at 2 and project 2
                            // holding agi -3, bfp agi 10 becomes 13.
                            if (pointNum == curPoint) {
                                BasicFightProperties bfp = prop.getBfp();
                                Logger.getLogger(Cmd_resetrolepoint.class).info(
                                        "first old bfp roleid : " + roleId + ", oldagi:" + bfp.getAgi() + " ,oldcons:"
                                                + bfp.getCons() + " ,oldendu:" + bfp.getEndu() + " ,oldiq:" + bfp.getIq()
                                                + " ,oldstr:" + bfp.getStr());
                                bfp.setAgi(bfp.getAgi() - pointProject.getAgi());
                                bfp.setCons(bfp.getCons() - pointProject.getCons());
                                bfp.setEndu(bfp.getEndu() - pointProject.getEndu());
                                bfp.setIq(bfp.getIq() - pointProject.getIq());
                                bfp.setStr(bfp.getStr() - pointProject.getStr());
                                Logger.getLogger(Cmd_resetrolepoint.class).info(
                                        "first new bfp roleid : " + roleId + ", oldagi:" + bfp.getAgi() + " ,oldcons:"
                                                + bfp.getCons() + " ,oldendu:" + bfp.getEndu() + " ,oldiq:" + bfp.getIq()
                                                + " ,oldstr:" + bfp.getStr());
                            }
                            Logger.getLogger(Cmd_resetrolepoint.class).info(
                                    "pointproject old roleid : " + roleId + ", oldagi:" + pointProject.getAgi() + " ,oldcons:"
                                            + pointProject.getCons() + " ,oldendu:" + pointProject.getEndu() + " ,oldiq:"
                                            + pointProject.getIq() + " ,oldstr:" + pointProject.getStr());
                            // Each negative project is zeroed in all five attributes, including
                            // those that were not negative.
                            pointProject.setAgi(0);
                            pointProject.setCons(0);
                            pointProject.setEndu(0);
                            pointProject.setIq(0);
                            pointProject.setStr(0);
                            Logger.getLogger(Cmd_resetrolepoint.class).info(
                                    "pointproject new roleid : " + roleId + ", oldagi:" + pointProject.getAgi() + " ,oldcons:"
                                            + pointProject.getCons() + " ,oldendu:" + pointProject.getEndu() + " ,oldiq:"
                                            + pointProject.getIq() + " ,oldstr:" + pointProject.getStr());
                        }
                        return true;
                    }
                }.submit().get();
                // count grows only when submit().get() returns without an exception.
                count++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        sendToGM("完成角色加点方案重置" + count);
        return true;
    }

    @Override
    String usage() {
        return "//checkrolepoint";
    }

}
