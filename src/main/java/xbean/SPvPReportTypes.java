/*
 * Maps Integer keys to SPvPFightReports values, read through a getter and its AsData twin, with no
 * setter for the map.
 */
package xbean;

public interface SPvPReportTypes extends xdb.Bean {
    public SPvPReportTypes copy();

    public SPvPReportTypes toPoolData();

    public SPvPReportTypes toData();

    public SPvPReportTypes toBean();

    public SPvPReportTypes toDataIf();

    public SPvPReportTypes toBeanIf();

    public java.util.Map<Integer, SPvPFightReports> getPvptype2reports();

    public java.util.Map<Integer, SPvPFightReports> getPvptype2reportsAsData();

}
