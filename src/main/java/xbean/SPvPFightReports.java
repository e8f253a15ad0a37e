/*
 * Keeps a List of SPvPFightReport entries plus a long createtime; SPvPReportTypes stores one such
 * bean per Integer key.
 */
package xbean;

public interface SPvPFightReports extends xdb.Bean {
    public SPvPFightReports copy();

    public SPvPFightReports toPoolData();

    public SPvPFightReports toData();

    public SPvPFightReports toBean();

    public SPvPFightReports toDataIf();

    public SPvPFightReports toBeanIf();

    public java.util.List<SPvPFightReport> getSpvpfightreports();

    public java.util.List<SPvPFightReport> getSpvpfightreportsAsData();

    public long getCreatetime();

    public void setCreatetime(long _v_);

}
