/*
 * Lists, for diagnosis, the mount columns whose selected key is missing from the role's mount map
 * while the using status is 2. The GM command only submits a procedure that walks the whole
 * Zuoqicolumns table and then writes the matches to a text file. The command returns before the
 * file exists. The static method can also be called directly.
 */
package ares.logic.gm;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import xbean.zuoqiColumn;

import xdb.Procedure;
import xdb.TTable;

import xtable.Zuoqicolumns;

public class Cmd_writezuoqicolumn extends GMCommand {
    @Override
    boolean exec(String[] args) {
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                writeMissingSelectZuoqiColumns();
                return true;
            }
        }.submit();
        return true;
    }

    @Override
    String usage() {
        return "//writezuoqicolumn";
    }

    // dumps mount columns whose selected mount is missing while the using status is 2
    public static void writeMissingSelectZuoqiColumns() {
        // The relative name puts the file in the server's working directory. FileWriter without
        // append overwrites the dump from any earlier run.
        String fileName = "zuoqi.txt";
        try {
            // Matches are collected first, so the file is opened only after the walk finishes.
            // HashMap gives no key order, so lines may come out in any order.
            Map<Long, zuoqiColumn> readMap = new HashMap<>();
            Zuoqicolumns.getTable().walk(new TTable.IWalk<Long,zuoqiColumn>() {
                @Override
                public boolean onRecord(Long k, zuoqiColumn v) {
                    if (!v.getRolezuoqimap().containsKey(v.getSelectkey()) && v.getUsingstatus() == 2){
                        readMap.put(k,v);
                    }
                    // Returning true keeps the walk going over every record.
                    return true;
                }
            });
            BufferedWriter out = new BufferedWriter(new FileWriter(fileName));
            for (Map.Entry<Long, zuoqiColumn> entry: readMap.entrySet()) {
                out.write("key:" + entry.getKey() + ";value:" + entry.getValue().toString());
                out.newLine();
            }
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
