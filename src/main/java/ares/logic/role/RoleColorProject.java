/*
 * Manages one role's dye projects: a stored record holding a map from project id to per-part color
 * details, plus the id of the project in current use. useColorProject picks or adds a project,
 * charges the item cost found through RoleColorManager, writes the new color, makes that project
 * current, then pushes the current project to the game server, the team and the client. A current
 * id of 0 means no project, and ids are checked against the range 1 to the number of stored
 * projects. Beans become protocol ColorProject objects through structConv before sending.
 */
package ares.logic.role;

import ares.log.LogManager;
import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.event.ColorEvent;
import ares.logic.event.Poster;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.MessageUtil;
import ares.logic.util.OctetsUtil;
import ares.maplogic.role.GUpdateRoleDatas;

import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import xbean.Pod;
import xbean.XColorProject;

import xdb.Procedure;

import xtable.Rolecolorprojects;

public class RoleColorProject {

    private long roleId;
    private xbean.RoleColorProject xRoleColorProject;
    public static final int ORIGIN_COLOR = 0;

    private RoleColorProject(long roleId, xbean.RoleColorProject xRoleColorProject) {
        this.roleId = roleId;
        this.xRoleColorProject = xRoleColorProject;
    }

    /**
     * Readonly uses select and falls back to an uninserted data object; writable uses get and
     * inserts a new record so changes persist.
     */
    public static RoleColorProject getRoleColorProject(long roleId, boolean readonly) {
        xbean.RoleColorProject xRoleColorProject = null;
        if (readonly) {
            xRoleColorProject = Rolecolorprojects.select(roleId);
        } else {
            xRoleColorProject = Rolecolorprojects.get(roleId);
        }

        if (null == xRoleColorProject) {
            if (readonly) {
                xRoleColorProject = Pod.newRoleColorProjectData();
            } else {
                xRoleColorProject = Pod.newRoleColorProject();
                Rolecolorprojects.insert(roleId, xRoleColorProject);
            }
        }

        return new RoleColorProject(roleId, xRoleColorProject);
    }

    /**
     * A null bean yields an empty ColorProject rather than null, so callers can send the result
     * directly.
     */
    public static ColorProject structConv(XColorProject xColorBean) {

        ColorProject colorProject = new ColorProject();
        if (null != xColorBean) {
            colorProject.projectid = Conv.toByte(xColorBean.getProjectid());
            for (Map.Entry<Integer, xbean.PosColorDetail> entry : xColorBean.getColorwithstate().entrySet()) {
                PosColorDetail posColorDetail = new PosColorDetail();
                posColorDetail.color = entry.getValue().getColor();
                posColorDetail.state = entry.getValue().getState();
                colorProject.colordetail.put(entry.getKey(), posColorDetail);
            }
        }

        return colorProject;
    }

    /**
     * getXProjectBean creates and stores an empty project when the current id has none, so this
     * read can add an entry in writable mode.
     */
    public XColorProject getCurrentColorProject() {

        int currentId = getCurrentId();
        if (0 == currentId)
            return null;

        return getXProjectBean(currentId);
    }

    /**
     * The current project goes under key 18 of the role data map; on any exception it is printed
     * and that key is left out.
     */
    public void processPlayerDatas(HashMap<Byte, Octets> result) {
        try {
            XColorProject xCurColor = getCurrentColorProject();
            result.put(Conv.toByte(18), OctetsUtil.toOctets(structConv(xCurColor)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 染色系统
     */
    public boolean operateColorProject(final int opType, int projectId, int posId,
            int colorId) {
        // Only opType 2 acts; any other value changes nothing and still returns true.
        switch (opType) {

            case 2:
                // 使用染色方案(projectId为0时新增方案)
                if (!useColorProject(projectId, posId, colorId)) {
                    return false;
                }
                Message.psendMsgNotifyWhileCommit(roleId, 170376);
                break;
        }

        return true;
    }

    /**
     * 切换染色方案
     * 
     * @param projectId 要当前使用的方案id
     */
    public boolean changeColorProject(int projectId) {
        // Accepts 0 through the stored count, e.g. with 3 projects ids 0 to 3 pass and 4 fails; no
        // items are charged on this path.
        if (projectId < 0 || projectId > haveProjectNum()) {
            return false;
        }
        setCurrentId(projectId);
        refreshCurColorProject();
        
        //切换成功,发送通知
        SChangeColorProject snd = new SChangeColorProject();
        snd.curcolor = structConv(getCurrentColorProject());
        CommonUtil.sendProtocol(roleId, snd);
        return true;
    }

    /**
     * 使用染色方案(包括新增染色方案和切换染色方案)
     * 
     * @param projectId 自定义添加的方案则为0，否则为某个具体方案id
     */
    private boolean useColorProject(int projectId, int posId, int colorId) {

        int newId = projectId;
        // 作为新增方案,要注意list<Project>已有元素的个数,作为添加后的id
        if (0 == projectId) {
            // A new project takes count plus one, e.g. 2 stored projects give id 3, and is
            // rejected when that exceeds the DYE_PLAN_NUM limit.
            newId = haveProjectNum() + 1;
            // 如果超过可用方案则不能加了
            int maxNum = EnumerManager.getIntegerValue("DYE_PLAN_NUM");
            if (newId > maxNum) {
                return false;
            }
        } else if (projectId < 0 || projectId > haveProjectNum()) {
            return false;
        }

        // For a new id this creates and stores the project, and the part's detail, before the cost
        // check, so they remain even when a later step fails.
        XColorProject colorProjectBean = getXProjectBean(newId);
        xbean.PosColorDetail posColorDetail =
                colorProjectBean.getColorwithstate().get(posId);
        if (null == posColorDetail) {
            posColorDetail = Pod.newPosColorDetail();
            colorProjectBean.getColorwithstate().put(posId, posColorDetail);
        }

        // Choosing the color a part already has fails before any items are removed.
        if (posColorDetail.getColor() == colorId) {
            return false;
        }

        // 染色成功,再改变,否则不要改变数据
        if (!dealChangeColorCost(posId, colorId, false)) {
            return false;
        }

        posColorDetail.setColor(colorId);
        posColorDetail.setState(2);

        // 刚使用的方案作为当前使用
        setCurrentId(newId);

        refreshCurColorProject();

        // 新增/使用方案成功
        reqRoleColorProjects();
        // The event carries the dyed part and fires after the client update.
        Poster.getPoster().dispatchEvent(new ColorEvent(roleId, posId));

        return true;
    }

    /**
     * 刷新染色方案在别人身上的表现
     */
    private void refreshCurColorProject() {
        // 通知gs更新染色方案
        HashMap<Byte, Octets> colorDatas = new HashMap<>();
        colorDatas.put(Conv.toByte(18),
                OctetsUtil.toOctets(structConv(getCurrentColorProject())));
        GsClient.pSendWhileCommit(new GUpdateRoleDatas(roleId, colorDatas));

        // 广播染色信息
        Procedure.pexecuteWhileCommit(new Procedure() {
            @Override
            protected boolean process() throws Exception {

                Team team = TeamManager.getTeamByRoleId(roleId);
                if (null == team) {
                    return false;
                }
                team.updateTeamMemberBasic2Others(roleId);
                return true;
            }
        });
    }

    /**
     * 处理染色消耗
     */
    private boolean dealChangeColorCost(int pos, int color, boolean isReuse) {

        // A missing cost row logs an error and fails, so a part and color pair with no config can
        // never be dyed.
        SdyeCost costConfig = RoleColorManager.getColorCostConfig(pos, color);
        if (null == costConfig) {
            LogManager.logger.error("染色所需的消耗配置不存在。 roleId=" + roleId + ", 要染色的部位=" + pos + ", 染色方案="
                    + color);
            return false;
        }

        // 找到对应的消耗,开始消耗
        if (!costItems(costConfig, isReuse)) {
            return false;
        }

        return true;
    }

    /**
     * 扣除消耗
     */
    private boolean costItems(SdyeCost costConfig, boolean isReuse) {

        // isReuse picks the first or second cost list, and every entry must be the matching type,
        // firstCost or secondCost, or the charge fails at that entry.
        ArrayList<?> itemCosts = null;
        if (!isReuse) {
            itemCosts = costConfig.first;
        } else {
            itemCosts = costConfig.second;
        }

        int itemId = 0, itemNum = 0;
        for (Object itemCost : itemCosts) {
            if (!isReuse && itemCost instanceof firstCost) {
                itemId = ((firstCost) itemCost).getItemCost();
                itemNum = ((firstCost) itemCost).getItemNum();
            } else if (isReuse && itemCost instanceof secondCost) {
                itemId = ((secondCost) itemCost).getItemCost();
                itemNum = ((secondCost) itemCost).getItemNum();
            } else {
                LogManager.logger.error("染色所需的消耗配置有误。 roleId=" + roleId + "isReuse="
                        + isReuse);
                return false;
            }
            // 一个一个去消耗
            if (itemNum != BagUtil.removeItem(roleId, itemId, itemNum,
                    ItemFromEnum.ROLE_CHANGE_COLOR)) {
                ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemId);
                if (attr != null) {
                    Message.psendMsgNotifyWhileRollback(roleId, 170374,
                            MessageUtil.getMsgParaList(attr.getName()));
                }
                return false;
            }
        }

        return true;
    }

    /**
     * Counts stored projects, including empty ones created by getXProjectBean.
     */
    public int haveProjectNum() {
        return xRoleColorProject.getProjectinfo().size();
    }

    public int getCurrentId() {
        return xRoleColorProject.getCurprojectid();
    }

    public void setCurrentId(int id) {
        xRoleColorProject.setCurprojectid(id);
    }

    /**
     * Get-or-create: a missing id gets a new project carrying that id, stored in the map.
     */
    private XColorProject getXProjectBean(int projectId) {
        XColorProject colorProject = xRoleColorProject.getProjectinfo().get(projectId);
        if (null == colorProject) {
            colorProject = Pod.newXColorProject();
            colorProject.setProjectid(projectId);
            xRoleColorProject.getProjectinfo().put(projectId, colorProject);
        }
        return colorProject;
    }

    /**
     * Reads without creating, so an unknown id gives an empty ColorProject.
     */
    public ColorProject structConv(int projectId) {
        XColorProject colorProject = xRoleColorProject.getProjectinfo().get(projectId);
        return structConv(colorProject);

    }

    public boolean hasProject(int projectId) {
        return null != xRoleColorProject.getProjectinfo().get(projectId);

    }

    /**
     * Sends the current project plus every stored project in the map's iteration order.
     */
    public void reqRoleColorProjects() {
        SRoleColorProjects send = new SRoleColorProjects();
        send.curcolor = structConv(getCurrentColorProject());
        for (XColorProject xProject : xRoleColorProject.getProjectinfo().values()) {
            send.savedprojects.add(structConv(xProject));
        }

        CommonUtil.sendProtocol(roleId, send);
    }

    /**
     * True as soon as any part of any project has a color above 0; false when all are 0 or there
     * are no projects.
     */
    public boolean isInitialProject(){
        for (XColorProject value : xRoleColorProject.getProjectinfo().values()) {
            for (xbean.PosColorDetail posColorDetail:value.getColorwithstate().values()) {
                if (posColorDetail.getColor() >0) {
                     return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Resets to no current project and drops all projects; nothing is sent to the client or game
     * server here.
     */
    public void cleanAllProject(){
        xRoleColorProject.setCurprojectid(0);
        xRoleColorProject.getProjectinfo().clear();
    }
}
