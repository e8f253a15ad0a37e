/*
 * Works only on a cross server. It dumps every candidate team of one pre-cross round to
 * allcrossteam.txt in the working directory, one line per team: the team's string form followed by
 * its member id list. The first argument selects the Candidateslist record. An optional second
 * argument must be exactly 1 and turns on sorting by total score.
 */
package ares.logic.gm;

import ares.logic.activity.precross.PreCrossTeam;
import ares.logic.cross.CrossManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.CandidateInfo;
import xbean.Candidates;

import xtable.Candidateslist;

public class Cmd_allcrossteam extends CrossCommand {

	@Override
	protected Map<Boolean, String> crossExec(String[] args) {
		// A non-cross server gets a failure with an empty message.
		if (!CrossManager.isCrossServer()){
			return fail("");
		}
		if (args.length < 1){
			return fail(usage());
		}
		boolean sort = false;
		if (args.length >= 2){
			// Any second argument other than 1, such as 0 or 2, fails with the usage text.
			if (1 != Integer.valueOf(args[1])){
				return fail(usage());
			}else {
				sort = true;
			}
		}
		
		int preCrossConfigId = Integer.valueOf(args[0]);
		Candidates candidates = Candidateslist.select(preCrossConfigId);
		if (candidates == null){
			return fail("不存在第" + preCrossConfigId + "届跨服战队信息");
		}
		// The teams are copied into a local list, so the sort reorders only this list.
		List<CandidateInfo> allTeams =  new LinkedList<CandidateInfo>(candidates.getAllteams().values());
		if (sort){
			Collections.sort(allTeams, new Comparator<CandidateInfo>() {

				@Override
				public int compare(CandidateInfo o1, CandidateInfo o2) {
					// Subtracting in reverse order gives descending order: with scores 50 and 80,
					// the 80 team is written first.
					return o2.getTotalscore() - o1.getTotalscore();
				}
			});
		}
		BufferedWriter writer = null;
		try{
			writer = new BufferedWriter(new FileWriter("allcrossteam.txt"));
			for (CandidateInfo candidateInfo : allTeams){
				writer.write(candidateInfo.toString());
				// Member ids come from the PreCrossTeam loaded by the candidate's team id.
				PreCrossTeam precrossTeam = PreCrossTeam.getPreCrossTeam(candidateInfo.getTeamid(), true);
				writer.write(precrossTeam.getMemberIdList().toString());
				writer.newLine();
			}
		}catch(IOException e){
			e.printStackTrace();
		}finally {
			// The writer is closed whether or not writing failed. An IOException is only printed,
			// and the success reply is still returned.
			if (writer != null){
				try {
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return success("生成[allcrossteam.txt]文件成功!");
	}

	@Override
	String usage() {
		return "//allcrossteam preCrossConfigId [1](不传1默认输出所有战队,传1进行排序)";
	}

}
