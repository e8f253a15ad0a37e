package ares.logic.battle.ai;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fields are package-private with defaults: odds starts at 1, the two lists start empty and the
 * string fields stay null until set.
 */
public class Condition {

	
	/* 条件id        条件id */
	int id;
	
	/*战斗回合数         战斗回合数*/
	String battleRound=null;

	/*我方回合数         我方回合数*/
	String fighterRound=null;
	
	/*我方被执行过的技能     我方被执行过的技能*/
	List<Integer> beActedSkills=new LinkedList<>();
	
	/* 自己拥有的技能     自己拥有的技能*/
	List<Integer> hasSkills=new LinkedList<>();
	
	/*行动概率         行动概率*/
	float odds=1;
	
	/* 目标集合     目标集合    这里有2个key  上面是目标的顺序，从1 开始   下面是目标的id*/
	Map<Integer, String>  targetFilters=new HashMap<>();
	Set<Integer>  targetFilterIds=new HashSet<>();
	
	
	String targetCondition=null;
	
	String jsCondition=null;

	Condition(int id){
		this.id=id;
		
	}
	
	
	
	
	
	
}
