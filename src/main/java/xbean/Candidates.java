/*
 * Maps long keys to CandidateInfo entries. The interface declares only the map getters and has no
 * setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface Candidates extends Bean {
	public Candidates copy();

	public Candidates toPoolData();

	public Candidates toData();

	public Candidates toBean();

	public Candidates toDataIf();

	public Candidates toBeanIf();

	public Map<Long, CandidateInfo> getAllteams();

	public Map<Long, CandidateInfo> getAllteamsAsData();

}
