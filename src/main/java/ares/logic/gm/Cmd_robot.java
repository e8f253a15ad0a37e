/*
 * Runs the GM "robot" command, branching on the first argument to create, print, level up or
 * refresh the robots held by RobotManager. Create and levelup only queue commands through
 * RobotManager.addCmd, so they take effect later. Refresh calls OnRobotLvUp directly for each
 * robot, and print reads RobotManager's haveSchoolRobots map by reflection.
 */
package ares.logic.gm;

import ares.logic.robot.RobotInfo;
import ares.logic.robot.RobotManager;
import ares.logic.robot.cmd.CallRobotInToTeam;
import ares.logic.robot.cmd.OnRobotLvUp;
import ares.logic.robot.cmd.RobotLvUp;

import java.lang.reflect.Field;
import java.util.Map;

public class Cmd_robot extends GMCommand {

    @Override
    boolean exec(String[] args) {
        if(args.length < 1){
            sendToGM(usage());
            return false;
        }
        String cmd = args[0];
        if(cmd.equals("create")){
            return createRobot(args);
        }else if(cmd.equals("print")){
            printRobotInfo();
            return true;
        }else if(cmd.equals("levelup")){
            levelup();
            return true;
        }else if(cmd.equals("refresh")){
            refresh();
            return true;
        }else {
            sendToGM(usage());
            return false;
        }
    }

    private void refresh() {
        // 省去设置基础属性，在升级的同时刷新一下属性
        // 该刷新方法，有修改机器人级别的效果
        for(RobotInfo robot :RobotManager.getRobots().values()){
            // Re-runs the level-up handler at the robot's current level to recompute its
            // attributes. The first failure returns at once, so later robots are skipped and the
            // final success message is never sent.
            boolean call = new OnRobotLvUp(robot.getRoleid(), robot.getLevel()).call();
            if(call){
                this.sendToGM("refresh  :" + robot.getRoleid());
            }else {
                this.sendToGM("refresh  fail:" + robot.getRoleid());
                return ;
            }
        }
        this.sendToGM("refresh success !");
    }

    private void levelup() {
        for(RobotInfo robot : RobotManager.getRobots().values()){
            long roleid = robot.getRoleid();
            int oldLv = robot.getLevel();
            // A level 10 robot is queued for level 11. The message reports the queueing, not a
            // finished level-up.
            RobotLvUp cmd = new RobotLvUp(roleid, (oldLv + 1));
            cmd.isGM = true;
            RobotManager.addCmd(cmd);
            this.sendToGM("robot :" + roleid + " levelup " + oldLv + " => " + (oldLv + 1));
        }
    }

    private boolean createRobot(String[] args){

        // The arguments are ignored, and one robot call is queued for the GM's own role.
        RobotManager.addCmd(new CallRobotInToTeam(this.getGmroleid(), 1, 1));
        return true;
    }

    private void printRobotInfo(){
        try {
            Field field = RobotManager.class.getDeclaredField("haveSchoolRobots");
            field.setAccessible(true);
            // The static field is read by reflection, so passing the Class object as the target
            // works. Any failure, such as a renamed field, is only printed.
            Map<?, ?> haveSchoolRobots = ((Map<?, ?>) field.get(RobotManager.class));
            for(Object obj : haveSchoolRobots.values()){
                this.sendToGM(obj.toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    String usage() {
        return "//robot [create] [print] [levelup]";
    }
}
