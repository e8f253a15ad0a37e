/*
 * Grants or deducts experience for a role inside an xdb transaction. For a positive amount,
 * process() builds an ExpBean, optionally lets RoleExpManager work out the released and lost
 * parts, then calLevelBreak69 moves any overflow past an uncommitted level-break level into a
 * separate level-break pool. The rest is credited under caps on current and total exp, and
 * PLevelUpProc is called while current exp reaches the next threshold. A negative amount only
 * lowers current exp, floored at zero, and client notices, logs and the exp refresh are queued to
 * run on commit.
 */
package ares.logic;

import ares.log.ExpStateProc;
import ares.log.LogDataType;
import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.effect.Role;
import ares.logic.effect.RoleImpl;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.msg.Message;
import ares.logic.robot.RobotManager;
import ares.logic.role.exp.ExpBean;
import ares.logic.role.exp.RoleExpManager;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskUtil;
import ares.logic.util.Conv;
import ares.logic.util.EncodeBase64;
import ares.logic.util.MessageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import xbean.Properties;
import xbean.properties2Info;

import xdb.Procedure;

public class PAddExpProc extends Procedure {

	private static Logger logger = Logger.getLogger(PAddExpProc.class);

	protected final long roleid;

	private long addexp;

	private boolean showMsg = true;

	private ItemFromEnum itemFrom;

	private String hint;
	
	/**
	 * When true, process() passes the ExpBean through RoleExpManager.getReleaseExp before applying
	 * it; the constructor taking four arguments always sets it true.
	 */
	private boolean calLossAndAdd;
	
	/**
	 * Results of process(), read back by callers through the getters once it has run.
	 */
	private long releaseExp;
	
	private long lossexp;
	
	private int losspct;

	public PAddExpProc(long roleid, long addexp, ItemFromEnum itemFrom, String hint, boolean calLossAndAdd) {
		this.roleid = roleid;
		this.addexp = addexp;
		this.itemFrom = itemFrom;
		this.hint = hint;
		this.calLossAndAdd = calLossAndAdd;
	}

	public PAddExpProc(long roleid, long addexp, ItemFromEnum itemFrom, String hint) {
		this.roleid = roleid;
		this.addexp = addexp;
		this.itemFrom = itemFrom;
		this.hint = hint;
		this.calLossAndAdd = true;
	}

	public PAddExpProc(long roleid, long addexp, boolean showMsg, ItemFromEnum itemFrom, String hint) {
		// Delegates to the four-argument constructor, then overrides showMsg.
		this(roleid, addexp, itemFrom, hint);
		this.showMsg = showMsg;
		this.calLossAndAdd = true;
	}
	
	public PAddExpProc(long roleid, long addexp, boolean showMsg, ItemFromEnum itemFrom, String hint, boolean calLossAndAdd) {
		this(roleid, addexp, itemFrom, hint);
		this.showMsg = showMsg;
		this.calLossAndAdd = calLossAndAdd;
	}


	@Override
	public boolean process() {
		// A zero amount changes nothing and fails the procedure.
		if (addexp == 0)
			return false;

		PropRole propRole = PropRole.getPropRole(roleid, false);
		Properties2Role prop2 = Properties2Role.getPropRole(roleid, false);
		if (null == propRole)
			return false;

		Properties prop = propRole.getProperties();
		properties2Info pro2Role = prop2.getProperties();
		if (null == prop)
			return false;
		long allexp = prop.getAllexp();
		long curexp = prop.getExp();

		long exp = 0;

		final long MAX_CUREXP = 50000000000L;
		final long MAX_ALLEXP = 99999999999L;
		// Saturating add, e.g. curexp = Long.MAX_VALUE - 5 and addexp = 10 give Long.MAX_VALUE;
		// the negative branch uses this value, while the positive branch recomputes it after the
		// bean has adjusted addexp.
		exp = (Long.MAX_VALUE - curexp <= addexp) ? Long.MAX_VALUE
							: curexp + addexp;
		// Resets negative stored exp before either branch; curexp still holds the value read
		// above.
		if(prop.getExp()<0)
		prop.setExp(0);
		if( addexp >=0)
		{
			
			ExpBean expbean = new ExpBean(roleid, addexp);
			expbean.setItemFromEnum(this.itemFrom);
			if(this.calLossAndAdd)
			{
				// The returned bean supplies relAddExp as the amount actually credited, plus the
				// loss figures reported through the getters.
				expbean = RoleExpManager.getReleaseExp(expbean);
			}
			// Runs after the release step so it splits the already adjusted amount; it may lower
			// relAddExp and set levelBreak69Exp.
			this.calLevelBreak69(expbean);
			
			if(logger.isDebugEnabled())
			{
				logger.debug("ExpBean : " + expbean.toString());
			}
			// reladdexp keeps the bean's add amount for releaseExp, while addexp is overwritten
			// with the amount to credit.
			long reladdexp = expbean.getAddExp();
			addexp = expbean.getRelAddExp();
			lossexp = expbean.getLossExp();
			// Rejects the grant when current exp is at its cap and total exp would also reach its
			// cap.
			if (exp >= MAX_CUREXP && (addexp + allexp) >= MAX_ALLEXP) {
				return false;
			}
			
			Role roleImpl = new RoleImpl(this.roleid, true);
			long nextExp = roleImpl.getNextExp();
			// From level 10, a role whose exp is full gains nothing: digging reports the whole
			// amount as loss and succeeds, any other source sends a notice and fails.
			if (nextExp != 0 && propRole.expIsFull() && prop.getLevel() >= 10) {
				if(this.itemFrom == ItemFromEnum.Gudong_ChanziDig)
				{
					// exp is full: all of the dug exp counts as lost
					this.releaseExp = 0;
					this.lossexp = addexp;
					this.losspct = Conv.toInt(100 - expbean.getLossPctVal());
					return true;
				}
				Message.psendMsgNotify(this.roleid, Integer.valueOf(142508), null);
				return false;
			}
			
			// At max level the grant still goes ahead, but the notice is sent only once, tracked
			// by a flag keyed by the max level in maxexpreminder.
			if(prop.getLevel() >= PLevelUpProc.getMaxLevel() && addexp + curexp >= nextExp)
    		{
    			//最大等级，经验不能继续获得
    			if(pro2Role.getMaxexpreminder().get(PLevelUpProc.getMaxLevel()) == null
    					|| pro2Role.getMaxexpreminder().get(PLevelUpProc.getMaxLevel()).intValue() != 1)
    			{
    				pro2Role.getMaxexpreminder().put(PLevelUpProc.getMaxLevel(), 1);
    				Message.psendMsgNotify(this.roleid, Integer.valueOf(147027), Message.getStringList(PLevelUpProc.getMaxLevel()));
    			}
    		}
			
			long resumeexp=  addexp;

			if (resumeexp > addexp)
				throw new IllegalArgumentException(resumeexp + " > "
						+ addexp);
			if (resumeexp <= addexp) {
				exp = (Long.MAX_VALUE - curexp <= resumeexp) ? Long.MAX_VALUE
						: curexp + resumeexp;
			}
			
			
			this.releaseExp = reladdexp;
			// The complement of the bean's loss percentage, e.g. a loss value of 30 gives 70.
			this.losspct = Conv.toInt(100 - expbean.getLossPctVal());
			long levelBreak69Exp = expbean.getLevelBreak69Exp();
			
			// Within both caps the amount is credited in full; if current exp would pass
			// MAX_CUREXP it stops there and total grows by the same difference; if only total
			// would pass MAX_ALLEXP, total is pinned at that cap. The shown amount includes exp
			// moved into the level-break pool.
			if (exp <= MAX_CUREXP
						&& (allexp + resumeexp) <= MAX_ALLEXP) {
					commonMethod(exp, allexp + resumeexp,resumeexp+levelBreak69Exp,prop,this.losspct);
				} else if (exp > MAX_CUREXP
						&& (allexp + resumeexp) <= MAX_ALLEXP) {
					commonMethod(MAX_CUREXP, allexp + MAX_CUREXP - curexp,
							MAX_CUREXP - curexp+levelBreak69Exp,prop,this.losspct);
				} else if (exp <= MAX_CUREXP
						&& (allexp + resumeexp) > MAX_ALLEXP) {
					commonMethod(exp, MAX_ALLEXP,
							resumeexp+levelBreak69Exp,prop,this.losspct);
				} else{
					return false;
				}
			
			Role erole = new RoleImpl(roleid, false);
			// At max level exp is pinned at the threshold instead of levelling; a failed
			// PLevelUpProc fails the whole procedure.
			while (prop.getExp() >= erole.getNextExp()) {
				if (prop.getLevel() >= PLevelUpProc.getMaxLevel()){
					prop.setExp(erole.getNextExp());
					break;
                }
                else{
                	if (!new PLevelUpProc(prop.getUserid(), roleid).call())
                	{
                		LogManager.logger.error("自动升级出现问题!");
                		return false;
                	}
                }	
			}
		}
		else
		{
			// The saturating sum is floored at zero; sendexp2role shows nothing here because it
			// only reports positive amounts.
			if(exp <= 0)
			{
				prop.setExp(0);
			}
			else
			{
				prop.setExp(exp);
			}
			
			this.sendexp2role(addexp, 0);
		}

		// Runs for both branches; the refresh shows current exp plus the level-break pool.
		pexecuteWhileCommit(new ExpStateProc(roleid, addexp, 0));
		// log
		logAddExp(roleid, addexp, hint,itemFrom);
		
		LogDataType.CUSTOMIZE_ROLE_EXP.logWhileCommit(roleid, addexp, this.itemFrom);
		
		psendWhileCommit(roleid, new SRefreshUserExp(prop.getExp() + pro2Role.getLevelbreakexp()));

		return true;
	}

	/**
	 * Writes log type 90 with the role's basic params, the signed change, the Base64 of the hint
	 * bytes and the source type; hint.getBytes() needs a non-null hint.
	 */
	public static void logAddExp(long roleId, long addexp, String hint,ItemFromEnum itemFrom) {
		Map<String, Object> param = new HashMap<String, Object>();
		LogUtil.putRoleBasicParams(roleId, param);
		param.put("expchange", addexp);
		param.put("hint", new String(EncodeBase64.transform(hint.getBytes())));
		param.put("reason", itemFrom.getFromType());
		LogManager.getInstance().doLogWhileCommit(90, param);
	}
	
	private void sendexp2role(long exp, int lossExp)
	{
		// A positive lossExp selects the amount-only notice; otherwise the notice carries the exp
		// item's name colour and is skipped if that attribute is missing.
		if(showMsg && exp > 0)
		{
			if(lossExp > 0)
			{

				List<String> paras = MessageUtil.getMsgParaList(Long.toString(Math.abs(exp)));

				Message.psendMsgNotifyWhileCommit(roleid, Integer.valueOf(160861), paras);
			}
			else
			{
				ItemAttr attr_exp = Module.getInstance().getItemManager().getAttr(38745);//经验
				if(attr_exp != null)
				{
					List<String> paras = new ArrayList<String>();
					paras.add(attr_exp.getNamecolor());
					paras.add(Long.toString(Math.abs(exp)));		
					Message.psendMsgNotifyWhileCommit(roleid, Integer.valueOf(160771), paras);
				}

			}
		}
	}
	
	private void commonMethod(long exp, long allexp, long addexp,Properties prop, int lossExp)
	{
		prop.setExp(exp);
		prop.setAllexp(allexp);
		// losspct is passed as lossExp, so any positive percentage selects the first notice.
		this.sendexp2role(addexp, lossExp);
	}

	public long getReleaseExp() {
		return releaseExp;
	}

	public long getLossexp() {
		return lossexp;
	}

	public int getLosspct() {
		return losspct;
	}


	/**
	 * Walks the exp thresholds from the current level with the pending amount. E.g. current 80
	 * plus 50 against a break threshold of 100 gives allExp 130 and an excess of 31, so relAddExp
	 * becomes 19 and the pool grows by 31. Robots get no pool share and have the pool reset to
	 * zero.
	 */
	public void calLevelBreak69(ExpBean expBean) 
	{
		PropRole pRole = PropRole.getPropRole(this.roleid, false);
		Properties2Role p2Role = Properties2Role.getPropRole(this.roleid, false);
		
		// 剩余经验 
		long addExp = expBean.getRelAddExp();
		
		long allExp = pRole.getCurExp() + addExp;
		
		int level  = pRole.getLevel();
		int nextExp = RoleExpManager.getRoleNextExp(level);
		// Also stops at a committed last-configured break level, past max level, or at a zero
		// threshold.
		while(allExp >= nextExp)
		{	
			boolean isLevelBreak = RoleExpManager.getInstance().isBreakLevel(level) ;
			if(isLevelBreak)
			{
				int taskId = RoleExpManager.getInstance().getLevelBreakTaskId(this.roleid, pRole.getSchool(), level) ;
				if(! TaskUtil.isTaskLineCommited(this.roleid, TaskUtil.getTaskLineId(taskId)))
				{
					// The break task is accepted only when the role does not hold it yet; a failed
					// accept is logged but the split still happens.
					if(new ScenarioTaskColumn(this.roleid, false).getTaskStatus(taskId)==-1)
					{
						boolean succ = new PAcceptScenarioTask(roleid,taskId).call();
						if(!succ)
						{
							this.logger.error("玩家接取等级突破任务失败！roleid:"+expBean.getRoleId());
						}
					}
					
					// The +1 leaves current exp one short of the threshold, so the role cannot
					// level past the break.
					long addLevelBreakExp = allExp - nextExp + 1 ;
					if(addLevelBreakExp > 0)
					{
						long oldEpx = p2Role.getProperties().getLevelbreakexp();
						if(RobotManager.isRobot(this.roleid))
						{
							// 机器人找不到任务，则直接过任务
							if(this.itemFrom == ItemFromEnum.Cmd_AddRobotlevel)
							{
								expBean.setRelAddExp(addExp);
							}
							else
							{
								expBean.setRelAddExp(allExp-addLevelBreakExp);
							}
							p2Role.getProperties().setLevelbreakexp(0);
							
						}
						else
						{
							expBean.setRelAddExp(addExp- addLevelBreakExp);
							expBean.setLevelBreak69Exp(addLevelBreakExp);
							p2Role.getProperties().setLevelbreakexp(oldEpx + addLevelBreakExp);
						}
						
					}
					
					return ;
				}
				else 
				{
					// 判断是否是最后一个配置等级
					if(RoleExpManager.getInstance().isLastLevelStopConf(level))
					{
						return ;
					}
				}
				
			}
			
			allExp -= nextExp;
			level++ ;
			if(level > PLevelUpProc.getMaxLevel())
				return ;
			nextExp = RoleExpManager.getRoleNextExp(level);
			if(nextExp == 0)
			{
				return ;
			}
		}
	}
}
