/*
 * A client request to end the wedding. It finds the role's field and calls clientEndMarry, and
 * does nothing if no field holds the role.
 */
package ares.logic.friends.marry;

/**
 * 拜堂结束命令
 */
public class MarryEndCmd implements MarryCmd{

    private final long roleId;

    public MarryEndCmd(long roleId){
        this.roleId=roleId;
    }


    @Override
    public void exe() {
        MarryContext  context=MarryContext.getInstance();
        MarryField field=context.getFieldByRole(roleId);
        if(null==field){
            return;
        }

        field.clientEndMarry(roleId);
    }
}
