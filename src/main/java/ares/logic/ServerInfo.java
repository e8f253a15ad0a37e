/*
 * Wraps the one server-info record kept under key 1 of the Serverinfo table and exposes its server
 * level. getServerInfo uses select for read-only access and get otherwise. When no record exists,
 * read-only callers get a new object that is not stored. Writers instead get a record seeded with
 * the current computed level and inserted under key 1.
 */
package ares.logic;

import xbean.Pod;

import xtable.Serverinfo;

public class ServerInfo {
    /** 服务器基础信息bean */
    private final xbean.ServerInfo serverBean;
    
    /**
     * 获得服务器信息数据
     * 
     * @param readonly 只读时不写入数据表
     * @return 服务器信息
     */
    public static ServerInfo getServerInfo(boolean readonly) {
        xbean.ServerInfo serverBean = null;
        if (readonly) {
            serverBean = Serverinfo.select(1);
        } else {
            serverBean = Serverinfo.get(1);
        }

        if (null == serverBean) {
            if (readonly) {
                serverBean = Pod.newServerInfoData();
            } else {
                serverBean = Pod.newServerInfo();
                // The new record starts at the level ServerInfoManager derives from opened days,
                // so its first read matches the live computation.
                serverBean.setServerlevel(ServerInfoManager.getInstance().getServerLevel());
                Serverinfo.insert(1, serverBean);
            }
        }
        return new ServerInfo(serverBean);
    }
    
    /**
     * The constructor is private, so instances come only from getServerInfo and always wrap a
     * non-null bean.
     */
    private ServerInfo(xbean.ServerInfo serverBean) {
        this.serverBean = serverBean;
    }
    
    
	public int getServerLevel(){
		return serverBean.getServerlevel();
	}
	
	public void setServerLevel(int level){
		serverBean.setServerlevel(level);
	}
    
    
}
