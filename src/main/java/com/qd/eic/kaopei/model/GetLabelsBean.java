/*
 * Reads a label tree response: an int status and a message object whose entries sit under numeric
 * string keys. Gson binds only the keys 0, 14, 15, 21, 31 and 43, one field each, so any other key
 * inside message is skipped and an absent key leaves its field null. Each entry is a LabelBean
 * with its own data and an optional children list of ChildrenBean nodes, which nest to any depth
 * through their own children lists. The four IModel methods return fixed values, so this response
 * never reports itself as empty or failed.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetLabelsBean implements Serializable, IModel {

    /**
     * status : 200
     * message : {"0":{"rama":"logo","name":"秦汉历史和改革","sort":null,"value":"","id":467,"pid":14,"remarks":"","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":1,"html":"","term_of_validity":null,"number_of_use":null,"children":[{"rama":"logo","name":"秦国崛起","sort":null,"value":"","id":468,"pid":467,"remarks":"","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":1,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"咸阳","sort":null,"value":"","id":469,"pid":467,"remarks":"","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":2,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"先报韩后报秦","sort":null,"value":"","id":470,"pid":467,"remarks":"","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":3,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"张仪与苏秦","sort":null,"value":"","id":471,"pid":467,"remarks":"","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":4,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"商鞅变法","sort":null,"value":"","id":472,"pid":467,"remarks":"","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":5,"html":"","term_of_validity":null,"number_of_use":null}]},"14":{"rama":"logo","name":"中国历史","sort":null,"value":"","id":180,"pid":9,"remarks":"words","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":14,"html":"\r\n<p>\u201c非洲论坛\u201d是中国同非洲国家集体对话协商的机制。</p>\r\n\r\n<p>2000年10月，中国同非洲国家于北京共同宣布建立\u201c中非合作论坛\u201d。</p>\r\n\r\n<p>2006年11月，两次中非合作论坛部长级会议在北京举行，会议通过《北京宣言》和《中非合作论坛——北京行动计划(2007～2009年)》。</p>\r\n\r\n<p>《北京行动计划(2007～2009年)》已于2009年底顺利完成。</p>\r\n\r\n<p> </p>\r\n","term_of_validity":null,"number_of_use":null,"children":[{"rama":"logo","name":"夏","sort":null,"value":"","id":150,"pid":180,"remarks":"","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":6,"html":"","term_of_validity":null,"number_of_use":null}]},"15":{"rama":"logo","name":"世界历史","sort":null,"value":"","id":30,"pid":9,"remarks":"words1","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":15,"html":"","term_of_validity":null,"number_of_use":null,"children":[{"rama":"logo","name":"世界历史1","sort":null,"value":"","id":30,"pid":1,"remarks":"words1","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":15,"html":"","term_of_validity":null,"number_of_use":null}]},"21":{"rama":"logo","name":"地理","sort":null,"value":"","id":33,"pid":10,"remarks":"句子2句子2句子2句子2句子2句子2句子2句子2句子2句子2句子2句子2句子2","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":21,"html":"","term_of_validity":null,"number_of_use":null},"31":{"rama":"logo","name":"生物","sort":null,"value":"","id":311,"pid":12,"remarks":"","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":31,"html":"","term_of_validity":null,"number_of_use":null,"children":[{"rama":"logo","name":"生物传记","sort":null,"value":"","id":311,"pid":12,"remarks":"","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":31,"html":"","term_of_validity":null,"number_of_use":null}]},"43":{"rama":"logo","name":"政治","sort":null,"value":"","id":21,"pid":8,"remarks":"政治\r\n","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":43,"html":"","term_of_validity":null,"number_of_use":null,"children":[{"rama":"logo","name":"商君书","sort":null,"value":"","id":91,"pid":21,"remarks":"商君书","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":1,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"政治的难点","sort":null,"value":"","id":92,"pid":21,"remarks":"政治侧重点","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":2,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"以案说法","sort":null,"value":"","id":93,"pid":21,"remarks":"政治案例","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":3,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"点睛之笔","sort":null,"value":"","id":94,"pid":21,"remarks":"政治要点总结","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":4,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"多选题","sort":null,"value":"","id":95,"pid":21,"remarks":"多选题要点","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":5,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"编号ABCD","sort":null,"value":"","id":96,"pid":21,"remarks":"政治ABCD","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":6,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"编号1","sort":null,"value":"","id":97,"pid":21,"remarks":"政治编号1","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":7,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"编号2","sort":null,"value":"","id":98,"pid":21,"remarks":"政治编号(2)2","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":8,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"跳跃性","sort":null,"value":"","id":99,"pid":21,"remarks":"政治跳跃性","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":9,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"政治全民科普","sort":null,"value":"","id":100,"pid":21,"remarks":"政治全民科普","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":10,"html":"","term_of_validity":null,"number_of_use":null}]}}
     */

    public int status;
    /**
     * Arrives as a JSON object keyed by strings, not an array, so it binds to MessageBean's named
     * fields rather than to a List.
     */
    public MessageBean message;

    /**
     * Fixed false, so a response whose message is null still does not report itself empty.
     */
    @Override
    public boolean isNull() {
        return false;
    }

    /**
     * Always null; status is not consulted, so a non-200 status yields no error text here.
     */
    @Override
    public String getErrorMsg() {
        return null;
    }

    /**
     * Fixed false regardless of status; isBizError below behaves the same.
     */
    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    /**
     * The numeric keys are not the entries' ids: in the sample, key 14 holds id 180 and key 15
     * holds id 30, so find entries by their id field, not their key.
     */
    public static class MessageBean {

        /**
         * rama : logo
         * name : 秦汉历史和改革
         * sort : null
         * value :
         * id : 467
         * pid : 14
         * remarks :
         * create_time : 1529998334
         * update_time : 1529998334
         * update_user : 1
         * create_user : 1
         * allow : 1
         * test_id : 1
         * pad : 1
         * html :
         * term_of_validity : null
         * number_of_use : null
         * children : [{"rama":"logo","name":"秦国崛起","sort":null,"value":"","id":468,"pid":467,"remarks":"","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":1,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"咸阳","sort":null,"value":"","id":469,"pid":467,"remarks":"","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":2,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"先报韩后报秦","sort":null,"value":"","id":470,"pid":467,"remarks":"","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":3,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"张仪与苏秦","sort":null,"value":"","id":471,"pid":467,"remarks":"","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":4,"html":"","term_of_validity":null,"number_of_use":null},{"rama":"logo","name":"商鞅变法","sort":null,"value":"","id":472,"pid":467,"remarks":"","create_time":1529998334,"update_time":1529998334,"update_user":1,"create_user":1,"allow":1,"test_id":1,"pad":5,"html":"","term_of_validity":null,"number_of_use":null}]
         */

        @SerializedName(value = "0")
        public LabelBean _$0;
        /**
         * Declared out of numeric order; Gson matches by name, so the order of these fields has no
         * effect on parsing.
         */
        @SerializedName(value = "15")
        public LabelBean _$15;
        @SerializedName(value = "43")
        public LabelBean _$43;
        @SerializedName(value = "14")
        public LabelBean _$14;
        @SerializedName(value = "31")
        public LabelBean _$31;
        /**
         * In the sample, key 21 has no children entry, so its children list stays null; check for
         * null before iterating.
         */
        @SerializedName(value = "21")
        public LabelBean _$21;

        /**
         * One top-level label. Sample keys with no field here, such as rama, sort and value, are
         * skipped by Gson.
         */
        public static class LabelBean {
            public String name;
            public int id;
            public int pid;
            /**
             * Object here but String in ChildrenBean, so a top-level remarks value comes back as
             * whatever JSON type was sent, a String for the sample's text.
             */
            public Object remarks;
            /**
             * The sample value 1529998334 fits within int's maximum of 2147483647; update_time
             * uses the same type.
             */
            public int create_time;
            public int update_time;
            public int update_user;
            public int create_user;
            public int allow;
            public int test_id;
            public int pad;
            /**
             * Raw HTML in the sample, with paragraph tags and CRLF line breaks, all kept as one
             * string.
             */
            public String html;
            /**
             * The sample sends null for this and number_of_use; Gson leaves an int field at 0 for
             * a JSON null, so null and absent both read as 0 and cannot be told apart from a real
             * 0.
             */
            public int term_of_validity;
            public int number_of_use;
            /**
             * Absent in some entries, leaving null. A child's pid usually equals its parent's id
             * in the sample, 467 under 467, but not always: the child of key 15 has pid 1.
             */
            public List<ChildrenBean> children;

            /**
             * A nested label node with the same fields as LabelBean except remarks, which is a
             * String here.
             */
            public static class ChildrenBean {
                /**
                 * rama : logo
                 * name : 秦国崛起
                 * sort : null
                 * value :
                 * id : 468
                 * pid : 467
                 * remarks :
                 * create_time : 1529998334
                 * update_time : 1529998334
                 * update_user : 1
                 * create_user : 1
                 * allow : 1
                 * test_id : 1
                 * pad : 1
                 * html :
                 * term_of_validity : null
                 * number_of_use : null
                 */

                public String name;
                /**
                 * Ids can repeat across levels: in the sample, key 15's entry and its child both
                 * have id 30, and key 31's entry and its child share id 311.
                 */
                public int id;
                public int pid;
                /**
                 * A JSON string here; Gson also turns a number into its text, but an object or
                 * array in remarks would fail to parse.
                 */
                public String remarks;
                public int create_time;
                public int update_time;
                public int update_user;
                public int create_user;
                public int allow;
                public int test_id;
                /**
                 * In the sample, pad counts 1 to 5 among the children of id 467 and 1 to 10 among
                 * those of id 21, restarting in each list.
                 */
                public int pad;
                public String html;
                public int term_of_validity;
                public int number_of_use;
                /**
                 * Recursive, so nodes nest to any depth; in the sample no child has a children
                 * key, so this is null at the second level.
                 */
                public List<ChildrenBean> children;
            }
        }
    }
}
