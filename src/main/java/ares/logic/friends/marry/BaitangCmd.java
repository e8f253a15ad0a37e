/*
 * A client bow request. It finds the wedding field that holds the role and starts the given step,
 * and does nothing if no field holds the role.
 */
package ares.logic.friends.marry;

/**
 * 拜堂命令
 */
public class BaitangCmd implements MarryCmd{

    private final long roleId;

    private final int step;//当前拜堂的步骤

    public BaitangCmd(long roleId,int  step){
        this.roleId=roleId;
        this.step=step;
    }


    @Override
    public void exe() {
        MarryContext  context=MarryContext.getInstance();
        MarryField field=context.getFieldByRole(roleId);
        if(null==field){
            return;
        }

        field.getBaitang().start(roleId,step,"客户端触发");
    }
}
