/*
 * Area tests and area-definition parsing for PK zones. isInArea looks up the role's map, filters
 * its configured areas by type flag and tests the role's position against each polygon through
 * isPosInArea; getPosition parses an area's text form into its vertex list.
 */
package ares.logic.pk;

import ares.logic.map.MapAreaDatas;
import ares.logic.map.MapPKAreaManager;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;

import java.awt.Polygon;
import java.util.ArrayList;
import java.util.List;

public class PKManager {
	
	public static final String AREA_PK = "PlayerAreaPK";  
	public static final String AREA_SAFE = "PlayerAreaSafe";
	public static final String AREA_QIECUO = "PlayerAreaQieCuo";
	public static final String AREA_FLOWER = "PlayerAreaFlower" ;
	
	public static final int PK = 1;
	public static final int SAFE = 2;
	public static final int QIECUO = 3;
	public static final int FLOWER = 4 ;
	
	/**
	 * Any exception, such as an unknown role or a map without an area list, yields false.
	 */
	public static boolean isInArea(long roleid,int pkOrSafe){
		try {
			Role role = RoleManager.getInstance().getRoleById(roleid);
			List<MapAreaDatas> dataList = MapPKAreaManager.mapInfoDatas.get(role.getMapId());
			if (dataList.isEmpty()) {
				return false;
			}
			for (MapAreaDatas mapData : dataList) {
				if(null == mapData )
					continue;
				if (pkOrSafe != mapData.getPkFlag()) {
					continue;
				}
				if(isPosInArea(role.getPos(),mapData.getPosList())) {
					return true;
				}
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}
		
	public static boolean isPosInArea(Position pos, List<Position> posList) {
		if (posList.isEmpty()) {
			return false;
		}
		Polygon polygon = new Polygon();
		for (Position tempPos : posList) {
			// The polygon is built from X and Z, and the role's position is tested on the same two
			// axes.
			polygon.addPoint(tempPos.getX(), tempPos.getZ());
		}
		return polygon.contains(pos.getX(),pos.getZ());
	}
	
	public static List<Position> getPosition(String param, String pkOrSafe) {
		List<Position> posList = new ArrayList<Position>();
		try {
			// Field 0 must equal the requested area name, field 1 is ignored and field 2 holds
			// comma-separated numbers read in pairs; an odd count or an unparsable number returns
			// an empty list.
			String[] arrays = param.split(";");
			if (!arrays[0].equals(pkOrSafe)) {
				return posList;
			}
			String[] posArray = arrays[2].split(",");
			for (int i = 0; i < posArray.length; i=i+2) {
				Position pos = new Position(Float.parseFloat(posArray[i]), Float.parseFloat(posArray[i+1]));
				posList.add(pos);
			}
		} catch (Exception e) {
			return new ArrayList<Position>();
		}
		return posList;
	}
	
	/**
	 * Sample call: the third field splits into eight numbers, since split drops the trailing empty
	 * item, giving four positions.
	 */
	public static void main(String[] args) {
		getPosition("PlayerAreaPK;3.92,-2.44,0.91,0,0,0,6.78,1,5.38;0.53,-1.78,7.31,-1.78,0.53,3.6,7.31,3.6,"
				,AREA_PK);
	}
}
