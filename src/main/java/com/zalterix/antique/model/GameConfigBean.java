/*
 * Holds a game configuration response: a sign string and a two-level map of GameTypeBean entries.
 * Each GameTypeBean keeps per-role counts as strings and offers two views of them. toListMap pairs
 * fixed integer role keys with their counts, sorted by count from high to low. toStringArray reads
 * counts through getters by reflection and yields display labels, adding an " x N" suffix when a
 * count exceeds one, in the same descending order. Both parse the count strings: toListMap lets a
 * parse failure escape, while toStringArray catches it and drops that role.
 */
package com.zalterix.antique.model;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameConfigBean {

    private static final String TAG = "GameConfigBean";

    private String                      sign;
    /**
     * Two levels of string keys lead to each GameTypeBean; the setter stores the given map itself
     * and the getter hands it back, so callers share one instance with this bean.
     */
    private Map<String, Map<String, GameTypeBean>> gameType;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Map<String, Map<String, GameTypeBean>> getGameType() {
        return gameType;
    }

    public void setGameType(Map<String, Map<String, GameTypeBean>> gameType) {
        this.gameType = gameType;
    }

    /**
     * Every field, counts included, is a String; only toListMap and toStringArray turn counts into
     * numbers, so values are never checked when stored.
     */
    public static class GameTypeBean implements Serializable {
        /**
         * 狼人人数
         */
        private String antique;
        /**
         * 熊人数
         */
        private String bear;
        /**
         * 平民人数
         */
        private String civilians;
        /**
         * 丘比特人数
         */
        private String cupid;
        /**
         * desc, select, flag, multiple, type and vip carry no role count; toStringArray excludes
         * only id, flag, multiple, type and vip by name, so it still reads desc and select,
         * keeping them under their raw names only when they parse as positive whole numbers.
         */
        private String desc;
        /**
         * 长老人数
         */
        private String elder;
        private String flag;
        /**
         * 守卫人数
         */
        private String guard;
        /**
         * 猎人人数
         */
        private String hunter;
        /**
         * 游戏id
         */
        private String id;
        /**
         * 白痴人数
         */
        private String idiot;
        /**
         * 骑士人数
         */
        private String knight;
        /**
         * 魔术师人数
         */
        private String magician;
        private String multiple;
        /**
         * 预言家人数
         */
        private String prophet;
        private String select;
        /**
         * 盗贼人数
         */
        private String thief;
        private String type;
        private String vip;
        /**
         * 白狼人数
         */
        private String whitewolf;
        /**
         * 野孩子人数
         */
        private String wildchild;
        /**
         * 大野狼人数
         */
        private String wildwolf;
        /**
         * 女巫人数
         */
        private String witch;

        public String getSelect() {
            return select;
        }

        public void setSelect(String select) {
            this.select = select;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMultiple() {
            return multiple;
        }

        public void setMultiple(String multiple) {
            this.multiple = multiple;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public String getProphet() {
            return prophet;
        }

        public void setProphet(String prophet) {
            this.prophet = prophet;
        }

        public String getWitch() {
            return witch;
        }

        public void setWitch(String witch) {
            this.witch = witch;
        }

        public String getHunter() {
            return hunter;
        }

        public void setHunter(String hunter) {
            this.hunter = hunter;
        }

        public String getWhitewolf() {
            return whitewolf;
        }

        public void setWhitewolf(String whitewolf) {
            this.whitewolf = whitewolf;
        }

        public String getWildwolf() {
            return wildwolf;
        }

        public void setWildwolf(String wildwolf) {
            this.wildwolf = wildwolf;
        }

        public String getGuard() {
            return guard;
        }

        public void setGuard(String guard) {
            this.guard = guard;
        }

        public String getIdiot() {
            return idiot;
        }

        public void setIdiot(String idiot) {
            this.idiot = idiot;
        }

        public String getCupid() {
            return cupid;
        }

        public void setCupid(String cupid) {
            this.cupid = cupid;
        }

        public String getThief() {
            return thief;
        }

        public void setThief(String thief) {
            this.thief = thief;
        }

        public String getElder() {
            return elder;
        }

        public void setElder(String elder) {
            this.elder = elder;
        }

        public String getWildchild() {
            return wildchild;
        }

        public void setWildchild(String wildchild) {
            this.wildchild = wildchild;
        }

        public String getCivilians() {
            return civilians;
        }

        public void setCivilians(String civilians) {
            this.civilians = civilians;
        }

        /**
         * The lower-case name getantique is matched exactly by toStringArray, which builds "get"
         * plus "antique" for this field; under another getter name the lookup fails and the role
         * drops out of that list.
         */
        public String getantique() {
            return antique;
        }

        public void setantique(String antique) {
            this.antique = antique;
        }

        public String getKnight() {
            return knight;
        }

        public void setKnight(String knight) {
            this.knight = knight;
        }

        public String getBear() {
            return bear;
        }

        public void setBear(String bear) {
            this.bear = bear;
        }

        public String getMagician() {
            return magician;
        }

        public void setMagician(String magician) {
            this.magician = magician;
        }

        /**
         * 根据角色数量转成list
         *
         * @return 返回有序的列表
         */
        public List<Map.Entry<Integer, String>> toListMap() {
            // Insertion order matters: after the stable sort, roles with equal counts stay in the
            // order they were put, so antique, though keyed 1, comes before civilians, keyed 0.
            Map<Integer, String> mapRole = new LinkedHashMap<>();
            // A negative count leaves the role out while zero keeps it; a null or non-numeric
            // string makes Integer.parseInt throw NumberFormatException, which escapes this method
            // uncaught.
            if (Integer.parseInt(getantique()) >= 0) {
                mapRole.put(1, getantique());
            }
            if (Integer.parseInt(getCivilians()) >= 0) {
                mapRole.put(0, getCivilians());
            }
            if (Integer.parseInt(getProphet()) >= 0) {
                mapRole.put(2, getProphet());
            }
            if (Integer.parseInt(getWitch()) >= 0) {
                mapRole.put(3, getWitch());
            }
            if (Integer.parseInt(getHunter()) >= 0) {
                mapRole.put(4, getHunter());
            }
            if (Integer.parseInt(getIdiot()) >= 0) {
                mapRole.put(5, getIdiot());
            }
            if (Integer.parseInt(getGuard()) >= 0) {
                mapRole.put(6, getGuard());
            }
            if (Integer.parseInt(getElder()) >= 0) {
                mapRole.put(7, getElder());
            }
            if (Integer.parseInt(getCupid()) >= 0) {
                mapRole.put(8, getCupid());
            }
            if (Integer.parseInt(getThief()) >= 0) {
                mapRole.put(9, getThief());
            }
            if (Integer.parseInt(getWhitewolf()) >= 0) {
                mapRole.put(10, getWhitewolf());
            }
            if (Integer.parseInt(getWildchild()) >= 0) {
                mapRole.put(11, getWildchild());
            }
            if (Integer.parseInt(getWildwolf()) >= 0) {
                mapRole.put(12, getWildwolf());
            }
            if (Integer.parseInt(getKnight()) >= 0) {
                mapRole.put(13, getKnight());
            }
            if (Integer.parseInt(getBear()) >= 0) {
                mapRole.put(14, getBear());
            }
            if (Integer.parseInt(getMagician()) >= 0) {
                mapRole.put(15, getMagician());
            }
            // The entries are copied into a list because a map cannot be sorted by value; the list
            // holds the map's own entry objects.
            ArrayList<Map.Entry<Integer, String>> entries = new ArrayList<>(mapRole.entrySet());
            // Collections.sort is stable, so equal counts keep insertion order: with antique "3",
            // civilians "3", prophet "1" and the rest "0", the result is (1,"3"), (0,"3"),
            // (2,"1"), then the zero-count roles with keys 3 to 15 in order.
            Collections.sort(entries, new Comparator<Map.Entry<Integer, String>>() {
                @Override
                public int compare(Map.Entry<Integer, String> o1, Map.Entry<Integer, String> o2) {
                    // Values compare as numbers, descending: counts "2", "10", "1"
                    // come out as "10", "2", "1".
                    return Integer.valueOf(o2.getValue()).compareTo(Integer.valueOf(o1.getValue()));
                }
            });
            return entries;
        }

        /**
         * 根据角色数量转成stringList
         *
         * @param object 该bean对象
         * @return string字符串列表
         */
        public List<String> toStringArray(Object object) {
            // Maps each display label to its count; every field yields a different label, so no
            // entry overwrites another.
            Map<String, Integer> stringRole = new LinkedHashMap<>();
            // Field names come from GameTypeBean itself while values come from whatever class
            // object has; getDeclaredFields returns fields in no specified order, so the order of
            // labels with equal counts follows the runtime.
            Field[] fields = GameTypeBean.class.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                String name = fields[i].getName();
                // Names are compared ignoring case, and only these five are excluded; every other
                // declared field goes on to the getter lookup.
                if (!name.equalsIgnoreCase("id")
                        && !name.equalsIgnoreCase("multiple")
                        && !name.equalsIgnoreCase("flag")
                        && !name.equalsIgnoreCase("vip")
                        && !name.equalsIgnoreCase("type")) {
                    // The getter name is "get" plus the field name with its first letter
                    // upper-cased, e.g. whitewolf becomes getWhitewolf; antique keeps its
                    // lower-case getter, getantique.
                    String methodName = name.equals("antique") ? name
                            : name.substring(0, 1).toUpperCase() + name.substring(1);
                    // The raw field name becomes a Chinese role label; a field without a case
                    // keeps its raw name as the label.
                    switch (name) {
                        case "prophet":
                            name = "预言家";
                            break;
                        case "witch":
                            name = "女巫";
                            break;
                        case "hunter":
                            name = "猎人";
                            break;
                        case "whitewolf":
                            name = "白狼";
                            break;
                        case "wildwolf":
                            name = "大野狼";
                            break;
                        case "guard":
                            name = "守卫";
                            break;
                        case "idiot":
                            name = "白痴";
                            break;
                        case "cupid":
                            name = "丘比特";
                            break;
                        case "thief":
                            name = "盗贼";
                            break;
                        case "elder":
                            name = "长老";
                            break;
                        case "wildchild":
                            name = "野孩子";
                            break;
                        case "civilians":
                            name = "平民";
                            break;
                        case "antique":
                            name = "狼人";
                            break;
                        case "knight":
                            name = "骑士";
                            break;
                        case "bear":
                            name = "熊";
                            break;
                        case "magician":
                            name = "魔术师";
                            break;
                        default:
                            break;
                    }
                    try {
                        // The getter is looked up by name on object's runtime class and called
                        // with no arguments, so object need not be this bean, but a class lacking
                        // a public getter for a field ends in NoSuchMethodException and that field
                        // is skipped.
                        String temp = (String) object.getClass().getMethod("get" + methodName).invoke(object);
                        // Null, zero and negative counts are skipped, so only positive counts
                        // reach the result.
                        if (temp != null && Float.valueOf(temp) > 0) {
                            StringBuffer buffer = new StringBuffer(name);
                            // A count of one shows the bare label and a larger count is appended,
                            // e.g. whitewolf "2" becomes "白狼 x 2" while hunter "1" stays "猎人".
                            if (Float.valueOf(temp) > 1) {
                                buffer.append(" ").append("x").append(" ").append(temp);
                            }
                            // Integer.valueOf rejects text that Float accepted, such as "1.5"; the
                            // NumberFormatException is caught below and that role is left out.
                            stringRole.put(buffer.toString(), Integer.valueOf(temp));
                        }
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            List<Map.Entry<String, Integer>> list = new ArrayList<Map.Entry<String, Integer>>(stringRole.entrySet());
            // Sorts by count, high to low; Collections.sort is stable, so equal counts keep the
            // order the loop inserted them in.
            Collections.sort(list, new Comparator<Map.Entry<String, Integer>>() {
                //按照降序排列
                public int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2) {
                    return (o2.getValue().compareTo(o1.getValue()));
                }
            });
            // Only the labels are returned; counts above one survive inside them as the " x N"
            // suffix.
            List<String> stringList = new ArrayList<>();
            for (Map.Entry<String, Integer> entry : list) {
                stringList.add(entry.getKey());
            }
            return stringList;
        }
    }
}
