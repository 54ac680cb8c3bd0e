/*
 * Builds and shows a static "about" screen with four tabs, each backed by a list of AboutBean
 * records made from hard-coded text. Each tab list is assembled the same way: section beans are
 * appended in display order, and child entries are attached to whichever section was appended
 * last. The screen setup creates the tab strip, then the content list and its AboutAdapter, then
 * selects tab 0. A tab click passes its position to switchTab, which rebuilds that tab's list and
 * hands it to the adapter's i method. The back button closes the activity.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.AboutAdapter;
import com.qd.eic.kaopei.adapter.AboutTabAdapter;
import com.qd.eic.kaopei.model.AboutBean;
import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * Screen class with two RecyclerViews. rv_tab holds the tab strip, and recycler_view shows the
 * content of the selected tab.
 */
public class AboutActivity extends e_2 {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    /**
     * Tab entries shown by tabAdapter. Their order must match the cases in switchTab, because a
     * click passes the tab's list position there unchanged.
     */
    public List<EnumBean> enumBeans=new ArrayList<>();
    /**
     * Layout manager for the content list only. initTabs uses a local variable of the same name,
     * so this field is not overwritten by the tab grid's manager.
     */
    LinearLayoutManager layoutManager;
    /**
     * Content adapter. It is created in q and replaced with a new list on every switchTab call.
     */
    AboutAdapter adapter;
    /**
     * Adapter for the four-column tab strip.
     */
    AboutTabAdapter tabAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * Wires the back button. The subscription is created here, so iv_back must already be bound
     * when this runs.
     */
    @Override
    public void k() {
        // back button, repeated clicks within one second are ignored
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::closeActivity);
    }
    /**
     * Sets only video and title. info, img and child are left untouched by this code.
     */
    private AboutBean createVideoBean(String title, String video){
        AboutBean bean=new AboutBean();
        bean.video=video;
        bean.title=title;
        return bean;
    }
    /**
     * Sets only img, so no title or info is assigned to this bean here.
     */
    private AboutBean createImageBean(String img){
        AboutBean bean=new AboutBean();
        bean.img=img;
        return bean;
    }
    /**
     * This is the only factory that gives child a fresh list. That makes it the only kind of bean
     * the add*Child methods can safely append to.
     */
    private AboutBean createSectionBean(String title,String info){
        AboutBean bean=new AboutBean();
        bean.title=title;
        bean.info=info;
        bean.child=new ArrayList<>();
        return bean;
    }
    // the add*Child methods append to the section added last
    public void addDetailedChild(int child_type,String title, String subTitle,String info,String img,List<AboutBean>listBeans){
        AboutBean.Child child=new AboutBean.Child(child_type,title,subTitle,info,img);
        // Precondition: listBeans must not be empty, or get(size-1) throws
        // IndexOutOfBoundsException. The last element should come from createSectionBean so that
        // its child list is non-null. For example, after one section has been added, size is 1 and
        // the child goes to index 0.
        listBeans.get(listBeans.size()-1).child.add(child);
    }
    public void addChild(int child_type,String img,List<AboutBean>listBeans){
        // Uses the two-argument Child constructor: a type code and an img value, with no text.
        AboutBean.Child child=new AboutBean.Child(child_type,img);
        listBeans.get(listBeans.size()-1).child.add(child);
    }
    public void addTimelineChild(String timeline,String item,String info,String img,List<AboutBean>listBeans){
        // The timeline constructor takes no type code, unlike the other two add methods.
        AboutBean.Child child=new AboutBean.Child(timeline,item,info,img);
        listBeans.get(listBeans.size()-1).child.add(child);
    }
    /**
     * Produces five section beans followed by one video bean. Children are added right after the
     * section they belong to, so the call order decides which section each child joins.
     */
    public List<AboutBean>getIntroItems(){
        List<AboutBean>listBeans=new ArrayList<>();
        listBeans.add(createSectionBean("简介","星途语培，星途集团旗下留学语⾔考试培训品牌。星途语培专注于留学考试培训，通过汇聚深耕学术、关爱学生又不失个性的教师团队，开发符合学生学习特点且科学合理的课程产品体系和服务体系，依托智能化的学习工具赋能教学与课后学习管理，为全国各地的学生提供雅思、托福、GRE、GMAT、多邻国等留学考试培训课程。\n" +
                "以国际化人才培养为目标，星途语培在留学方案规划、留学准备以及留学适应阶段，为学生提供一体化的产品与服务，帮助学生提升外语竞争力、学术竞争力、跨文化适应力，助力留学成功。"));
        listBeans.add(createSectionBean("全国分校","星途语培已经在北京、广州、深圳、济南、上海、南京、武汉、长沙、厦门、重庆、杭州、成都、珠海、太原、青岛、中山和天津17个国内一、二线城市设立了分校。"));
        listBeans.add(createSectionBean("研发实力","星途语培教研团队成员大多拥有海归背景，有着多年留学考试教学研究经验。并能根据学生基础和考试分数需求，不断推出留学考试备考用书，将考试知识点与语言能力融合，帮助学生达到能力与分数的并行提高。"));
        // These four type-1 children all attach to the third section, because no section is added
        // between them.
        addDetailedChild(1,"标准化学习材料","SKILLS FOR THE IELTS TEST(2022 Edition) Writing Foundations ; SKILLS FOR THE IELTS TEST(2022 Edition) Writing Intermediate ; SKILLS FOR THE IELTS TEST(2022 Edition) Listening Intermediate ; SKILLS FOR THE IELTS TEST(2022 Edition) Listening Foundations ; ACADEMIC SKILLS FOR OVERSEAS STUDY(2022 Edition) Reading and Writing Starter ; SKILLS FOR THE IELTS TEST(2022 Edition) Reading Foundations ; SKILLS FOR THE IELTS TEST(2022 Edition) Reading Intermediate ; SKILLS FOR THE IELTS TEST(2022 Edition) Speaking Foundations ; SKILLS FOR THE IELTS TEST(2022 Edition) Speaking Intermediate.","","",listBeans);
        addDetailedChild(1,"360辅导教材","雅思360°能力辅导手册-口语、雅思360°能力辅导手册-听力、雅思360°能力辅导手册-写作、雅思360°能力辅导手册-阅读、托福词汇辅导手册、托福听力辅导手册、托福语法辅导手册。","","",listBeans);
        addDetailedChild(1,"出版书籍","雅思阅读词汇宝典、雅思口语打破常规、雅思听力词汇宝典、雅思写作词汇宝典、托福阅读高分全攻略、托福口语高分全攻略、托福听力高分全攻略、托福写作高分全攻略。","","",listBeans);
        addDetailedChild(1,"工具资料","雅思0基础速成手册（听力）、雅思0基础速成手册（口语）、雅思0基础速成手册（阅读）、雅思0基础速成手册（写作）、2022雅思考试白皮书、2022托福考试白皮书、2022GRE考试白皮书、雅思备考一本通、托福备考一本通、托福百变错题集、雅思百变错题集、雅思口语实用思维素材库、雅思写作实用思维素材库。","","",listBeans);
        // The section title is set but its info is empty. The eight timeline calls that follow all
        // attach to this section, one per year label.
        listBeans.add(createSectionBean("星途语培成长历程",""));
        addTimelineChild("2003年","星途语培第一家分校在广州成立\n" +
                "星途语培济南分校成立\n" +
                "The first branch of Startrail Language Training has been established in Guangzhou\n" +
                "Established Jinan campus of Startrail Language Training",
                "","",listBeans);
        addTimelineChild("2010年","星途语培事业部成立\n" +
                "星途语培北京分校成立\n" +
                "Established the Business Unit of Startrail Language Training\n" +
                "Established Beijing campus of Startrail Language Training。",
                "","",listBeans);
        addTimelineChild("2011年","星途语培南京、重庆分校成立\n" +
                "Established Nanjing and Chongqing campuses of Startrail Language Training。",
                "","",listBeans);
        addTimelineChild("2012年","星途语培上海、长沙、成都、深圳、厦门分校成立\n" +
                "Established Shanghai,Changsha,Chengdu,Shenzhen and Xiamen campuses of Startrail Language Training",
                "","",listBeans);
        addTimelineChild("2013年","星途语培杭州分校成立\n" +
                "Established Hangzhou campus of Startrail Language Training","","",listBeans);
        addTimelineChild("2014年","星途语培武汉分校成立\n" +
                "Established Wuhan campus of Startrail Language Training","","",listBeans);
        addTimelineChild("2015年","星途语培珠海分校成立\n" +
                "Established Zhuhai campus of Startrail Language Training","","",listBeans);
        addTimelineChild("2022年","星途语培青岛、太原分校成立\n" +
                "Established Qingdao and Taiyuan campuses of Startrail Language Training","","",listBeans);
        listBeans.add(createSectionBean("星途集团简介","星途集团，是国内留学规划与出国培训的国际教育机构，也是中国较早聚焦于国际教育一站式服务的企业，具有雄厚的国际教育资源优势，提供学术英语课程、素质教育、桥梁课程、国际学校、出国留学考试考试、学游、出国留学规划、海外留学服务等国际教育全产业链服务，致力于成为“值得信赖的国际教育机构”。\n" +
                "目前，星途集团在北京、上海、广州、深圳、武汉、济南、青岛、烟台、杭州、宁波、南京、苏州、合肥、石家庄、郑州、西安、太原、天津、成都、重庆、沈阳、大连、长春、珠海、福州、厦门、南宁、长沙、南昌、昆明、海口、佛山、东莞、中山、汕头这35个城市开设了包括星途留学分公司、星途语培分校、星途书院合作办学教学区、青禾堂素质成长中心在内的53家分支机构。并在中国香港开设了公司。\n" +
                "除此之外，星途集团在澳大利亚悉尼、澳大利亚阿德莱德、澳大利亚墨尔本、澳大利亚布里斯班、加拿大温哥华、加拿大多伦多、英国曼彻斯特开设了公司。"));
        // The video bean is appended last. Any add*Child call after this line would target a bean
        // whose child list is not assigned by this class.
        listBeans.add(createVideoBean("品牌IP介绍","https://media.example/brand-intro/v.f100030.mp4"));
        return listBeans;
    }
    /**
     * Six beans with no children. An untitled opening section is followed by an image bean and
     * then four titled sections.
     */
    public List<AboutBean>getAdvantageItems(){
        List<AboutBean>listBeans=new ArrayList<>();
        listBeans.add(createSectionBean("","星途语培以CEFR（欧洲共同语言参考标准）为基础，已建立以雅思、托福、GRE、GMAT、多邻国等留学考试为核心，语言学习为辅的课程体系，致力于培养具备外语竞争力的国际化人才。\n" +
                "在语言培训上，星途语培自主构建以系统有效的学习内容、专业正向的教师教学、扎实细致的学习管理、智能便捷的学习工具为主体的“四位一体”教学体系。\n" +
                "星途语培不同阶段的主题课程内容紧密衔接，难度螺旋上升。课程体系中包含基础能力模块、语言学习模块、方法讲练模块、思维培养模块，各模块间相互关联，逻辑递进。\n" +
                "我们把系统有效的学习内容、科学高效的学习方法、扎实细致的学习管理进行系统化融合，应用于教师课堂教学和学生的日常学习，强调课上课下的密切结合，同时利用智能化的学习工具提高教与学的效率。"));
        // The string is stored only in the img field of a bean with no title.
        listBeans.add(createImageBean("8e186c2ef3f1443c8b14eb027b56800e"));
        listBeans.add(createSectionBean("系统有效的学习内容","科学的学习内容是决定学习结果的客观条件。\n" +
                "星途语培结合考试官方的实证研究、借助毕业于哈佛、牛津等高等院校的语言测试专家的学术洞见，融合一线教师的丰富经验，来设计教学产品。\n" +
                "我们基于能力图谱，从词汇知识、语法基础、方法技巧、逻辑思维、素材语料、语音能力六大方面展开教学、辅导，全面内化学生学习能力。\n" +
                "我们还基于雅思、托福、GRE、GMAT、多邻国每一个等级背后的知识、能力、技巧要点，科学合理地分配课堂授课内容、课后辅导内容和学生自我学习内容，实现不同学习场景的协同、有序和系统化，进而克服零散和无序的学习安排。帮助学生投入有效学习时间，助力分数和能力的同步增长。"));
        listBeans.add(createSectionBean("专业正向的教师教学","基于刻意练习和积极心理学的基本理论，星途语培将启发式教学应用于日常课堂教学中，摆脱传统“填鸭式”“满堂灌”的培训方式，从“以教师为主角”变为“以学生为主角”，遵循“启发-讲授-应用-反馈”基本模式，有讲有练、讲练结合，提升课堂教学效率，为学生节省更多宝贵时间。\n" +
                "同时，在星途课堂上，教师跟学生深度共情，发现并肯定学生的每一个进步，将面对困难的积极正向态度传递给学生，让学生意识到学习的快乐。积极心理学与日常教学的结合，让每一位学生得到尊重，从被动听课变为主动求知，逐渐建立学习上的成就感，进而改变学习态度和学习习惯。"));
        listBeans.add(createSectionBean("扎实细致的学习管理","有效的学习时长是决定学习结果的核心变量。\n" +
                "星途语培将课后学习管理纳入全新教学体系中。我们强调“学”，也强调“管”。只有严格细致的监管，才能有足够的时间投入，才能实现课堂知识的真正吸收与巩固；只有持续的学习时间投入，才能有真正的收获。\n" +
                "同时，基于统一的内容体系设置，星途课堂的课后学习训练与课堂的课程目标内容高度协同，课上讲授与课下训练能真正相得益彰，合力帮助学生达到阶段性学习目标。"));
        listBeans.add(createSectionBean("智能便捷的学习工具","在当今这样一个科技为先的社会中，传统学习方法已经不能满足同学们的需求。工欲善其事必先利其器。星途语培用科技赋能学习，将教学与课后学习管理以智能化的方式实现，利用人工智能与大数据算法，帮助莘莘学子更高效、更科学的巩固夯实课堂所学，提高英文语言能力，达到目标分数。\n" +
                "智能化的工具可以让同学们的练习得到实时反馈，加速学习进度。同时，我们的智能学习工具可以让同学们实现更好的任务管理，避免虎头蛇尾、无法坚持的问题，利用碎片化时间，实现系统化学习与提高。"));
        return listBeans;
    }
    /**
     * Builds two sections with type-2 children. The opening section gets one child, and the second
     * section gets the remaining five.
     */
    public List<AboutBean>getTeamItems(){
        List<AboutBean>listBeans=new ArrayList<>();
        // The info text embeds an inline font tag with a colour attribute instead of being plain
        // text.
        listBeans.add(createSectionBean("","星途语培一直致力于用 <font color=\"#F80F03\">“学术、关心、个性”</font> 去影响和改变学生，让学生看到更好的未来。老师的知识、眼界、格局、价值观会对学生产生潜移默化的影响，既关系着能否真的结合学生自身特征，给一个切实可行的提升方案，也决定着学生的个人成长和人生选择。"));
        // Added right after the first section, so this child belongs to it.
        addChild(2,"a11a7b386d2449918e8be062c0b1cea0",listBeans);
        listBeans.add(createSectionBean("学术委员会","星途语培学术委员会由多年从事国际教育研究人士组成，他们毕业于牛津大学、哈佛大学等高等院校，熟悉国外教育体系，了解中国学生的学习特点，是中国国际教育的实践者。"));
        // This call and the four below attach to the second section, since it is now the last
        // element of listBeans.
        addChild(2,"8d332e6f89744221af5d72afbf32b5bb",listBeans);
        addChild(2,"d379888fa18a4a0782a64c32394394af",listBeans);
        addChild(2,"d97eea0d365547a6be9973a0d16d411b",listBeans);
        addChild(2,"ec8976c2e68740b7bdd1ad8e9c408d0c",listBeans);
        addChild(2,"b1d644edc9064ff399a4d9462feb32c4",listBeans);
        return listBeans;
    }
    /**
     * Builds one section per city, each with an empty info string and followed by its centre
     * entries. Each entry is a timeline child whose item string joins an address line and a phone
     * line with a newline.
     */
    public List<AboutBean>getCampusItems(){
        List<AboutBean>listBeans=new ArrayList<>();
        listBeans.add(createSectionBean("星途语培广州 Startrail Guangzhou",""));
        addTimelineChild("太古汇中心","地址：广州市示例路1号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("中山四中心","地址：广州市示例路2号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("华师中心","地址：广州市示例路3号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("大学城中心","地址：广州市示例路4号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培北京 Startrail Beijing",""));
        addTimelineChild("国贸中心","地址：北京市示例路5号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("人大中心","地址：北京市示例路6号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("中关村中心","地址：北京市示例路7号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("沙河中心","地址：北京市示例路8号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培济南 Startrail Jinan",""));
        addTimelineChild("千佛山大厦中心","地址：济南市示例路9号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("高新汉峪金谷中心","地址：济南市示例路10号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("长清数娱广场中心","地址：济南市示例路11号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("学府大酒店中心","地址：济南市示例路12号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培上海 Startrail Shanghai",""));
        addTimelineChild("人民广场中心","地址：上海市示例路13号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培深圳 Startrail Shenzhen",""));
        addTimelineChild("福田中心","地址：深圳市示例路14号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("南山中心","地址：深圳市示例路15号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("徐汇中心","地址：上海市示例路16号示例大厦\n" +
                "Tel：","","",listBeans);
        listBeans.add(createSectionBean("星途语培长沙 Startrail Changsha",""));
        addTimelineChild("平和堂中心","地址：长沙市示例路17号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("神农中心","地址：长沙市示例路18号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培成都 Startrail Chengdu",""));
        addTimelineChild("春熙路中心","地址：成都市示例路19号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("百草路中心","地址：成都市示例路20号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培武汉 Startrail Wuhan",""));
        addTimelineChild("中南中心","地址：武汉市示例路21号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("汉口中心","地址：武汉市示例路22号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培重庆 Startrail Chongqing",""));
        // An empty first argument still creates a child. The entry simply has an empty timeline
        // string.
        addTimelineChild("","地址：重庆市示例路23号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培珠海 Startrail Zhuhai",""));
        addTimelineChild("信息港中心","地址：珠海市示例路24号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("扬名中心","地址：珠海市示例路25号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        addTimelineChild("横琴校区","地址：珠海市示例路26号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培青岛 Startrail Qingdao",""));
        addTimelineChild("","地址：青岛市示例路27号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培南京 Startrail Nanjing",""));
        addTimelineChild("","地址：南京市示例路28号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培杭州 Startrail Hangzhou",""));
        addTimelineChild("","地址：杭州市示例路29号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培厦门 Startrail Xiamen",""));
        addTimelineChild("","地址：厦门市示例路30号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培太原 Startrail Taiyuan",""));
        addTimelineChild("","地址：太原市示例路31号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培天津 Startrail Tianjing",""));
        addTimelineChild("","地址：天津市示例路32号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培中山 Startrail Zhongshan",""));
        addTimelineChild("","地址：中山市示例路33号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        listBeans.add(createSectionBean("星途语培昆明 Startrail Kunming",""));
        addTimelineChild("","地址：昆明市示例路34号示例大厦\n" +
                "Tel：400-000-0000","","",listBeans);
        return listBeans;
    }
    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("关于星途语培");
        initTabs();
        // Assigns the field. initTabs used a local variable, so this is the first assignment.
        layoutManager=new LinearLayoutManager(g);
        recycler_view.setLayoutManager(layoutManager);
        adapter=new AboutAdapter(g);
        recycler_view.setAdapter(adapter);
        // Tab position 0 shows the intro list, matching the selected id 1 set in initTabs.
        switchTab(0);
    }

    public void initTabs() {
        // Four columns fit the four tab entries in a single row.
        GridLayoutManager layoutManager=new GridLayoutManager(g,4);
        rv_tab.setLayoutManager(layoutManager);
        tabAdapter=new AboutTabAdapter(g);
        // The listener is registered before the adapter is attached. Any click later forwards its
        // position to switchTab, so position 0 maps to the first EnumBean.
        tabAdapter.k(new b<EnumBean, AboutTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean data, int action, AboutTabAdapter.ViewHolder holder) {
                // Keeps the base click handling before the content is switched.
                super.a(position, data, action, holder);
                switchTab(position);
            }
        });

        rv_tab.setAdapter(tabAdapter);
        // The list is filled only when empty, so calling initTabs again does not duplicate the
        // four entries.
        if (enumBeans.size()==0){
            enumBeans.add(new EnumBean(1,"考培简介",""));
            enumBeans.add(new EnumBean(2,"核心优势",""));
            enumBeans.add(new EnumBean(3,"学术团队",""));
            enumBeans.add(new EnumBean(4,"联系我们",""));
        }

        // Id 1 belongs to the first entry, so this is consistent with the switchTab(0) call made
        // by q.
        tabAdapter.setSelectedId(1);
        tabAdapter.i(enumBeans);
    }
    // tab position: 0 intro, 1 advantages, 2 team, 3 contact
    public void switchTab(int position){
        // Each call builds a brand-new list from the getters. Positions outside 0 to 3 match no
        // case and leave the adapter's data as it was.
        switch (position){
            case 0:
                adapter.i(getIntroItems());
                break;
            case 1:
                adapter.i(getAdvantageItems());
                break;
            case 2:
                adapter.i(getTeamItems());
                break;
            case 3:
                adapter.i(getCampusItems());
                break;
        }
    }
    /**
     * Takes Unit so that it matches the click stream's element type and can be passed as a method
     * reference. Calling finish ends this activity.
     */
    private void closeActivity(Unit event) {
        finish();
    }

    @Override
    public Object h() {
        return null;

    }
}
