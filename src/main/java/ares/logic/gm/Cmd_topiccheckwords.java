/*
 * GM command that sets the check switched by TopicManager.changeCheckValid: argument 0 turns it
 * off, 1 turns it on. Any other value, or an argument count other than one, sends an error with
 * the usage text and returns false.
 */
package ares.logic.gm;

import ares.logic.msg.topic.TopicManager;

/**
 * @ClassName Cmd_topiccheckwords
 * @Description 设置是否关闭屏蔽字检测
 */
public class Cmd_topiccheckwords extends GMCommand {

    @Override
    boolean exec(String[] args) {
        
        if(args.length!=1){
            this.sendToGM("\u53c2\u6570\u9519\u8bef\uff01\uff01\uff01"+this.usage());
            return false;
        }
        // A non-integer argument makes parseInt throw here instead of reaching the error branch
        // below.
        int state=Integer.parseInt(args[0]);
        if(state==0){
            TopicManager.getInstance().changeCheckValid(false);
            this.sendToGM("\u8bdd\u9898\u9891\u9053\u5df2\u7ecf\u5173\u95ed\u5c4f\u853d\u5b57\u68c0\u6d4b\uff01\uff01\uff01");
        }else if(state==1){
            TopicManager.getInstance().changeCheckValid(true);
            this.sendToGM("\u8bdd\u9898\u9891\u9053\u5df2\u7ecf\u5f00\u542f\u5c4f\u853d\u5b57\u68c0\u6d4b\uff01\uff01\uff01");
        }else{
            this.sendToGM("\u53c2\u6570\u9519\u8bef\uff01\uff01\uff01"+this.usage());
            return false;
        }
        
        return true;
    }

    @Override
    String usage() {
        return "//topiccheckwords [0]/[1] (0\u4e3a\u5173\u95ed\u5c4f\u853d\u5b57\u68c0\u6d4b\uff0c1\u4e3a\u5f00\u542f\u5c4f\u853d\u5b57\u68c0\u6d4b\uff0c\u5176\u4ed6\u65e0\u6548)";
    }

}
