package com.obbetia.hightong.res;

/**
 * Every field below is a static final int set to a literal, so the value is a compile-time
 * constant. Java copies such constants into each class that reads them, so a value changed here
 * reaches a caller only after that caller is rebuilt. Because they are constants, they can also
 * serve as case labels in a switch.
 */
public final class ResourceIds {

	// Dimension resource ids.
	public static final class Dimen {
		/**
		 * In this group the value is 2131165437 plus the number after dime_px2dip_. For example,
		 * 2131165437 + 723 = 2131166160, and 2131165437 + 999 = 2131166436, the last entry. A new
		 * or edited entry has to keep to this sum, or code that does arithmetic on neighbouring
		 * ids will land on the wrong one.
		 */
		public static final int dime_px2dip_723 = 2131166160;
		/**
		 * Neighbours differ by exactly one: 2131166161 - 2131166160 = 1 for 724 against 723. Two
		 * names never share a value, so equality checks on these ids tell the entries apart.
		 */
		public static final int dime_px2dip_724 = 2131166161;
		public static final int dime_px2dip_725 = 2131166162;
		public static final int dime_px2dip_726 = 2131166163;
		public static final int dime_px2dip_727 = 2131166164;
		public static final int dime_px2dip_728 = 2131166165;
		public static final int dime_px2dip_729 = 2131166166;
		/**
		 * Fields are sorted by name as text, not by number, so dime_px2dip_73 comes between 729
		 * and 730. Its value, 2131165510, is 650 below dime_px2dip_723, matching 723 - 73 = 650.
		 * Declaration order is therefore not value order. Code that walks the fields by reflection
		 * gets them in text order, not by size.
		 */
		public static final int dime_px2dip_73 = 2131165510;
		public static final int dime_px2dip_730 = 2131166167;
		public static final int dime_px2dip_731 = 2131166168;
		public static final int dime_px2dip_732 = 2131166169;
		public static final int dime_px2dip_733 = 2131166170;
		public static final int dime_px2dip_734 = 2131166171;
		public static final int dime_px2dip_735 = 2131166172;
		public static final int dime_px2dip_736 = 2131166173;
		public static final int dime_px2dip_737 = 2131166174;
		public static final int dime_px2dip_738 = 2131166175;
		public static final int dime_px2dip_739 = 2131166176;
		/**
		 * This follows the same sum: 2131165437 + 74 = 2131165511. The short two-digit names keep
		 * falling between the three-digit ones all the way down the list.
		 */
		public static final int dime_px2dip_74 = 2131165511;
		public static final int dime_px2dip_740 = 2131166177;
		public static final int dime_px2dip_741 = 2131166178;
		public static final int dime_px2dip_742 = 2131166179;
		public static final int dime_px2dip_743 = 2131166180;
		public static final int dime_px2dip_744 = 2131166181;
		public static final int dime_px2dip_745 = 2131166182;
		public static final int dime_px2dip_746 = 2131166183;
		public static final int dime_px2dip_747 = 2131166184;
		public static final int dime_px2dip_748 = 2131166185;
		public static final int dime_px2dip_749 = 2131166186;
		public static final int dime_px2dip_75 = 2131165512;
		public static final int dime_px2dip_750 = 2131166187;
		public static final int dime_px2dip_751 = 2131166188;
		public static final int dime_px2dip_752 = 2131166189;
		public static final int dime_px2dip_753 = 2131166190;
		public static final int dime_px2dip_754 = 2131166191;
		public static final int dime_px2dip_755 = 2131166192;
		public static final int dime_px2dip_756 = 2131166193;
		public static final int dime_px2dip_757 = 2131166194;
		public static final int dime_px2dip_758 = 2131166195;
		public static final int dime_px2dip_759 = 2131166196;
		public static final int dime_px2dip_76 = 2131165513;
		public static final int dime_px2dip_760 = 2131166197;
		public static final int dime_px2dip_761 = 2131166198;
		public static final int dime_px2dip_762 = 2131166199;
		public static final int dime_px2dip_763 = 2131166200;
		public static final int dime_px2dip_764 = 2131166201;
		public static final int dime_px2dip_765 = 2131166202;
		public static final int dime_px2dip_766 = 2131166203;
		public static final int dime_px2dip_767 = 2131166204;
		public static final int dime_px2dip_768 = 2131166205;
		public static final int dime_px2dip_769 = 2131166206;
		public static final int dime_px2dip_77 = 2131165514;
		public static final int dime_px2dip_770 = 2131166207;
		public static final int dime_px2dip_771 = 2131166208;
		public static final int dime_px2dip_772 = 2131166209;
		public static final int dime_px2dip_773 = 2131166210;
		public static final int dime_px2dip_774 = 2131166211;
		public static final int dime_px2dip_775 = 2131166212;
		public static final int dime_px2dip_776 = 2131166213;
		public static final int dime_px2dip_777 = 2131166214;
		public static final int dime_px2dip_778 = 2131166215;
		public static final int dime_px2dip_779 = 2131166216;
		public static final int dime_px2dip_78 = 2131165515;
		public static final int dime_px2dip_780 = 2131166217;
		public static final int dime_px2dip_781 = 2131166218;
		public static final int dime_px2dip_782 = 2131166219;
		public static final int dime_px2dip_783 = 2131166220;
		public static final int dime_px2dip_784 = 2131166221;
		public static final int dime_px2dip_785 = 2131166222;
		public static final int dime_px2dip_786 = 2131166223;
		public static final int dime_px2dip_787 = 2131166224;
		public static final int dime_px2dip_788 = 2131166225;
		public static final int dime_px2dip_789 = 2131166226;
		public static final int dime_px2dip_79 = 2131165516;
		public static final int dime_px2dip_790 = 2131166227;
		public static final int dime_px2dip_791 = 2131166228;
		public static final int dime_px2dip_792 = 2131166229;
		public static final int dime_px2dip_793 = 2131166230;
		public static final int dime_px2dip_794 = 2131166231;
		public static final int dime_px2dip_795 = 2131166232;
		public static final int dime_px2dip_796 = 2131166233;
		public static final int dime_px2dip_797 = 2131166234;
		public static final int dime_px2dip_798 = 2131166235;
		public static final int dime_px2dip_799 = 2131166236;
		/**
		 * A one-digit name sorts after every name that begins with a larger prefix, such as 799.
		 * 2131165437 + 8 = 2131165445, and dime_px2dip_80 below is 72 higher at 2131165517, since
		 * 80 - 8 = 72.
		 */
		public static final int dime_px2dip_8 = 2131165445;
		public static final int dime_px2dip_80 = 2131165517;
		public static final int dime_px2dip_800 = 2131166237;
		public static final int dime_px2dip_801 = 2131166238;
		public static final int dime_px2dip_802 = 2131166239;
		public static final int dime_px2dip_803 = 2131166240;
		public static final int dime_px2dip_804 = 2131166241;
		public static final int dime_px2dip_805 = 2131166242;
		public static final int dime_px2dip_806 = 2131166243;
		public static final int dime_px2dip_807 = 2131166244;
		public static final int dime_px2dip_808 = 2131166245;
		public static final int dime_px2dip_809 = 2131166246;
		public static final int dime_px2dip_81 = 2131165518;
		public static final int dime_px2dip_810 = 2131166247;
		public static final int dime_px2dip_811 = 2131166248;
		public static final int dime_px2dip_812 = 2131166249;
		public static final int dime_px2dip_813 = 2131166250;
		public static final int dime_px2dip_814 = 2131166251;
		public static final int dime_px2dip_815 = 2131166252;
		public static final int dime_px2dip_816 = 2131166253;
		public static final int dime_px2dip_817 = 2131166254;
		public static final int dime_px2dip_818 = 2131166255;
		public static final int dime_px2dip_819 = 2131166256;
		public static final int dime_px2dip_82 = 2131165519;
		public static final int dime_px2dip_820 = 2131166257;
		public static final int dime_px2dip_821 = 2131166258;
		public static final int dime_px2dip_822 = 2131166259;
		public static final int dime_px2dip_823 = 2131166260;
		public static final int dime_px2dip_824 = 2131166261;
		public static final int dime_px2dip_825 = 2131166262;
		public static final int dime_px2dip_826 = 2131166263;
		public static final int dime_px2dip_827 = 2131166264;
		public static final int dime_px2dip_828 = 2131166265;
		public static final int dime_px2dip_829 = 2131166266;
		public static final int dime_px2dip_83 = 2131165520;
		public static final int dime_px2dip_830 = 2131166267;
		public static final int dime_px2dip_831 = 2131166268;
		public static final int dime_px2dip_832 = 2131166269;
		public static final int dime_px2dip_833 = 2131166270;
		public static final int dime_px2dip_834 = 2131166271;
		public static final int dime_px2dip_835 = 2131166272;
		public static final int dime_px2dip_836 = 2131166273;
		public static final int dime_px2dip_837 = 2131166274;
		public static final int dime_px2dip_838 = 2131166275;
		public static final int dime_px2dip_839 = 2131166276;
		public static final int dime_px2dip_84 = 2131165521;
		public static final int dime_px2dip_840 = 2131166277;
		public static final int dime_px2dip_841 = 2131166278;
		public static final int dime_px2dip_842 = 2131166279;
		public static final int dime_px2dip_843 = 2131166280;
		public static final int dime_px2dip_844 = 2131166281;
		public static final int dime_px2dip_845 = 2131166282;
		public static final int dime_px2dip_846 = 2131166283;
		public static final int dime_px2dip_847 = 2131166284;
		public static final int dime_px2dip_848 = 2131166285;
		public static final int dime_px2dip_849 = 2131166286;
		public static final int dime_px2dip_85 = 2131165522;
		public static final int dime_px2dip_850 = 2131166287;
		public static final int dime_px2dip_851 = 2131166288;
		public static final int dime_px2dip_852 = 2131166289;
		public static final int dime_px2dip_853 = 2131166290;
		public static final int dime_px2dip_854 = 2131166291;
		public static final int dime_px2dip_855 = 2131166292;
		public static final int dime_px2dip_856 = 2131166293;
		public static final int dime_px2dip_857 = 2131166294;
		public static final int dime_px2dip_858 = 2131166295;
		public static final int dime_px2dip_859 = 2131166296;
		public static final int dime_px2dip_86 = 2131165523;
		public static final int dime_px2dip_860 = 2131166297;
		public static final int dime_px2dip_861 = 2131166298;
		public static final int dime_px2dip_862 = 2131166299;
		public static final int dime_px2dip_863 = 2131166300;
		public static final int dime_px2dip_864 = 2131166301;
		public static final int dime_px2dip_865 = 2131166302;
		public static final int dime_px2dip_866 = 2131166303;
		public static final int dime_px2dip_867 = 2131166304;
		public static final int dime_px2dip_868 = 2131166305;
		public static final int dime_px2dip_869 = 2131166306;
		public static final int dime_px2dip_87 = 2131165524;
		public static final int dime_px2dip_870 = 2131166307;
		public static final int dime_px2dip_871 = 2131166308;
		public static final int dime_px2dip_872 = 2131166309;
		public static final int dime_px2dip_873 = 2131166310;
		public static final int dime_px2dip_874 = 2131166311;
		public static final int dime_px2dip_875 = 2131166312;
		public static final int dime_px2dip_876 = 2131166313;
		public static final int dime_px2dip_877 = 2131166314;
		public static final int dime_px2dip_878 = 2131166315;
		public static final int dime_px2dip_879 = 2131166316;
		public static final int dime_px2dip_88 = 2131165525;
		public static final int dime_px2dip_880 = 2131166317;
		public static final int dime_px2dip_881 = 2131166318;
		public static final int dime_px2dip_882 = 2131166319;
		public static final int dime_px2dip_883 = 2131166320;
		public static final int dime_px2dip_884 = 2131166321;
		public static final int dime_px2dip_885 = 2131166322;
		public static final int dime_px2dip_886 = 2131166323;
		public static final int dime_px2dip_887 = 2131166324;
		public static final int dime_px2dip_888 = 2131166325;
		public static final int dime_px2dip_889 = 2131166326;
		public static final int dime_px2dip_89 = 2131165526;
		public static final int dime_px2dip_890 = 2131166327;
		public static final int dime_px2dip_891 = 2131166328;
		public static final int dime_px2dip_892 = 2131166329;
		public static final int dime_px2dip_893 = 2131166330;
		public static final int dime_px2dip_894 = 2131166331;
		public static final int dime_px2dip_895 = 2131166332;
		public static final int dime_px2dip_896 = 2131166333;
		public static final int dime_px2dip_897 = 2131166334;
		public static final int dime_px2dip_898 = 2131166335;
		public static final int dime_px2dip_899 = 2131166336;
		/**
		 * Same rule: 2131165437 + 9 = 2131165446, which is one above dime_px2dip_8.
		 */
		public static final int dime_px2dip_9 = 2131165446;
		public static final int dime_px2dip_90 = 2131165527;
		public static final int dime_px2dip_900 = 2131166337;
		public static final int dime_px2dip_901 = 2131166338;
		public static final int dime_px2dip_902 = 2131166339;
		public static final int dime_px2dip_903 = 2131166340;
		public static final int dime_px2dip_904 = 2131166341;
		public static final int dime_px2dip_905 = 2131166342;
		public static final int dime_px2dip_906 = 2131166343;
		public static final int dime_px2dip_907 = 2131166344;
		public static final int dime_px2dip_908 = 2131166345;
		public static final int dime_px2dip_909 = 2131166346;
		public static final int dime_px2dip_91 = 2131165528;
		public static final int dime_px2dip_910 = 2131166347;
		public static final int dime_px2dip_911 = 2131166348;
		public static final int dime_px2dip_912 = 2131166349;
		public static final int dime_px2dip_913 = 2131166350;
		public static final int dime_px2dip_914 = 2131166351;
		public static final int dime_px2dip_915 = 2131166352;
		public static final int dime_px2dip_916 = 2131166353;
		public static final int dime_px2dip_917 = 2131166354;
		public static final int dime_px2dip_918 = 2131166355;
		public static final int dime_px2dip_919 = 2131166356;
		public static final int dime_px2dip_92 = 2131165529;
		public static final int dime_px2dip_920 = 2131166357;
		public static final int dime_px2dip_921 = 2131166358;
		public static final int dime_px2dip_922 = 2131166359;
		public static final int dime_px2dip_923 = 2131166360;
		public static final int dime_px2dip_924 = 2131166361;
		public static final int dime_px2dip_925 = 2131166362;
		public static final int dime_px2dip_926 = 2131166363;
		public static final int dime_px2dip_927 = 2131166364;
		public static final int dime_px2dip_928 = 2131166365;
		public static final int dime_px2dip_929 = 2131166366;
		public static final int dime_px2dip_93 = 2131165530;
		public static final int dime_px2dip_930 = 2131166367;
		public static final int dime_px2dip_931 = 2131166368;
		public static final int dime_px2dip_932 = 2131166369;
		public static final int dime_px2dip_933 = 2131166370;
		public static final int dime_px2dip_934 = 2131166371;
		public static final int dime_px2dip_935 = 2131166372;
		public static final int dime_px2dip_936 = 2131166373;
		public static final int dime_px2dip_937 = 2131166374;
		public static final int dime_px2dip_938 = 2131166375;
		public static final int dime_px2dip_939 = 2131166376;
		public static final int dime_px2dip_94 = 2131165531;
		public static final int dime_px2dip_940 = 2131166377;
		public static final int dime_px2dip_941 = 2131166378;
		public static final int dime_px2dip_942 = 2131166379;
		public static final int dime_px2dip_943 = 2131166380;
		public static final int dime_px2dip_944 = 2131166381;
		public static final int dime_px2dip_945 = 2131166382;
		public static final int dime_px2dip_946 = 2131166383;
		public static final int dime_px2dip_947 = 2131166384;
		public static final int dime_px2dip_948 = 2131166385;
		public static final int dime_px2dip_949 = 2131166386;
		public static final int dime_px2dip_95 = 2131165532;
		public static final int dime_px2dip_950 = 2131166387;
		public static final int dime_px2dip_951 = 2131166388;
		public static final int dime_px2dip_952 = 2131166389;
		public static final int dime_px2dip_953 = 2131166390;
		public static final int dime_px2dip_954 = 2131166391;
		public static final int dime_px2dip_955 = 2131166392;
		public static final int dime_px2dip_956 = 2131166393;
		public static final int dime_px2dip_957 = 2131166394;
		public static final int dime_px2dip_958 = 2131166395;
		public static final int dime_px2dip_959 = 2131166396;
		public static final int dime_px2dip_96 = 2131165533;
		public static final int dime_px2dip_960 = 2131166397;
		public static final int dime_px2dip_961 = 2131166398;
		public static final int dime_px2dip_962 = 2131166399;
		public static final int dime_px2dip_963 = 2131166400;
		public static final int dime_px2dip_964 = 2131166401;
		public static final int dime_px2dip_965 = 2131166402;
		public static final int dime_px2dip_966 = 2131166403;
		public static final int dime_px2dip_967 = 2131166404;
		public static final int dime_px2dip_968 = 2131166405;
		public static final int dime_px2dip_969 = 2131166406;
		public static final int dime_px2dip_97 = 2131165534;
		public static final int dime_px2dip_970 = 2131166407;
		public static final int dime_px2dip_971 = 2131166408;
		public static final int dime_px2dip_972 = 2131166409;
		public static final int dime_px2dip_973 = 2131166410;
		public static final int dime_px2dip_974 = 2131166411;
		public static final int dime_px2dip_975 = 2131166412;
		public static final int dime_px2dip_976 = 2131166413;
		public static final int dime_px2dip_977 = 2131166414;
		public static final int dime_px2dip_978 = 2131166415;
		public static final int dime_px2dip_979 = 2131166416;
		public static final int dime_px2dip_98 = 2131165535;
		public static final int dime_px2dip_980 = 2131166417;
		public static final int dime_px2dip_981 = 2131166418;
		public static final int dime_px2dip_982 = 2131166419;
		public static final int dime_px2dip_983 = 2131166420;
		public static final int dime_px2dip_984 = 2131166421;
		public static final int dime_px2dip_985 = 2131166422;
		public static final int dime_px2dip_986 = 2131166423;
		public static final int dime_px2dip_987 = 2131166424;
		public static final int dime_px2dip_988 = 2131166425;
		public static final int dime_px2dip_989 = 2131166426;
		public static final int dime_px2dip_99 = 2131165536;
		public static final int dime_px2dip_990 = 2131166427;
		public static final int dime_px2dip_991 = 2131166428;
		public static final int dime_px2dip_992 = 2131166429;
		public static final int dime_px2dip_993 = 2131166430;
		public static final int dime_px2dip_994 = 2131166431;
		public static final int dime_px2dip_995 = 2131166432;
		public static final int dime_px2dip_996 = 2131166433;
		public static final int dime_px2dip_997 = 2131166434;
		public static final int dime_px2dip_998 = 2131166435;
		/**
		 * This is the largest value in the dime_px2dip group. Under the sum above, the group spans
		 * 2131165437 up to 2131166436 for numbers 0 to 999.
		 */
		public static final int dime_px2dip_999 = 2131166436;
		/**
		 * In this group the value is 2131165336 plus the number after dime_px2sp_. So dime_px2sp_0
		 * takes 2131165336 and dime_px2sp_10 takes 2131165346. The offset differs from the
		 * dime_px2dip group, so a dime_px2sp id and a dime_px2dip id with the same number are
		 * never equal.
		 */
		public static final int dime_px2sp_0 = 2131165336;
		public static final int dime_px2sp_1 = 2131165337;
		public static final int dime_px2sp_10 = 2131165346;
		/**
		 * Here 2131165336 + 100 = 2131165436, which sits exactly one below the dime_px2dip base of
		 * 2131165437. Up to number 100, the dime_px2sp values stay below every dime_px2dip value,
		 * so the two groups never collide. A dime_px2sp entry numbered above 100 would, under this
		 * sum, take a value already held by a dime_px2dip entry.
		 */
		public static final int dime_px2sp_100 = 2131165436;
		public static final int dime_px2sp_11 = 2131165347;
		public static final int dime_px2sp_12 = 2131165348;
		public static final int dime_px2sp_13 = 2131165349;
		public static final int dime_px2sp_14 = 2131165350;
		public static final int dime_px2sp_15 = 2131165351;
		public static final int dime_px2sp_16 = 2131165352;
		public static final int dime_px2sp_17 = 2131165353;
		public static final int dime_px2sp_18 = 2131165354;
		public static final int dime_px2sp_19 = 2131165355;
		/**
		 * Text order puts dime_px2sp_2 after dime_px2sp_19, though its value, 2131165338, is
		 * smaller. Anything that needs these in numeric order has to sort by value or by the
		 * parsed number, not by position in this list.
		 */
		public static final int dime_px2sp_2 = 2131165338;
		public static final int dime_px2sp_20 = 2131165356;
		public static final int dime_px2sp_21 = 2131165357;
		public static final int dime_px2sp_22 = 2131165358;
		public static final int dime_px2sp_23 = 2131165359;
		public static final int dime_px2sp_24 = 2131165360;
		public static final int dime_px2sp_25 = 2131165361;
		public static final int dime_px2sp_26 = 2131165362;
		public static final int dime_px2sp_27 = 2131165363;
		public static final int dime_px2sp_28 = 2131165364;
		public static final int dime_px2sp_29 = 2131165365;
		public static final int dime_px2sp_3 = 2131165339;
		public static final int dime_px2sp_30 = 2131165366;
		public static final int dime_px2sp_31 = 2131165367;
		public static final int dime_px2sp_32 = 2131165368;
		public static final int dime_px2sp_33 = 2131165369;
		public static final int dime_px2sp_34 = 2131165370;
		public static final int dime_px2sp_35 = 2131165371;
		public static final int dime_px2sp_36 = 2131165372;
		public static final int dime_px2sp_37 = 2131165373;
		public static final int dime_px2sp_38 = 2131165374;
		public static final int dime_px2sp_39 = 2131165375;
		public static final int dime_px2sp_4 = 2131165340;
		public static final int dime_px2sp_40 = 2131165376;
		public static final int dime_px2sp_41 = 2131165377;
		public static final int dime_px2sp_42 = 2131165378;
		public static final int dime_px2sp_43 = 2131165379;
		public static final int dime_px2sp_44 = 2131165380;
		public static final int dime_px2sp_45 = 2131165381;
		public static final int dime_px2sp_46 = 2131165382;
		public static final int dime_px2sp_47 = 2131165383;
		public static final int dime_px2sp_48 = 2131165384;
		public static final int dime_px2sp_49 = 2131165385;
		public static final int dime_px2sp_5 = 2131165341;
		public static final int dime_px2sp_50 = 2131165386;
		public static final int dime_px2sp_51 = 2131165387;
		public static final int dime_px2sp_52 = 2131165388;
		public static final int dime_px2sp_53 = 2131165389;
		public static final int dime_px2sp_54 = 2131165390;
		public static final int dime_px2sp_55 = 2131165391;
		public static final int dime_px2sp_56 = 2131165392;
		public static final int dime_px2sp_57 = 2131165393;
		public static final int dime_px2sp_58 = 2131165394;
		public static final int dime_px2sp_59 = 2131165395;
		public static final int dime_px2sp_6 = 2131165342;
		public static final int dime_px2sp_60 = 2131165396;
		public static final int dime_px2sp_61 = 2131165397;
		public static final int dime_px2sp_62 = 2131165398;
		public static final int dime_px2sp_63 = 2131165399;
		public static final int dime_px2sp_64 = 2131165400;
		public static final int dime_px2sp_65 = 2131165401;
		public static final int dime_px2sp_66 = 2131165402;
		public static final int dime_px2sp_67 = 2131165403;
		public static final int dime_px2sp_68 = 2131165404;
		public static final int dime_px2sp_69 = 2131165405;
		public static final int dime_px2sp_7 = 2131165343;
		public static final int dime_px2sp_70 = 2131165406;
		public static final int dime_px2sp_71 = 2131165407;
		public static final int dime_px2sp_72 = 2131165408;
		public static final int dime_px2sp_73 = 2131165409;
		public static final int dime_px2sp_74 = 2131165410;
		public static final int dime_px2sp_75 = 2131165411;
		public static final int dime_px2sp_76 = 2131165412;
		public static final int dime_px2sp_77 = 2131165413;
		public static final int dime_px2sp_78 = 2131165414;
		public static final int dime_px2sp_79 = 2131165415;
		public static final int dime_px2sp_8 = 2131165344;
		public static final int dime_px2sp_80 = 2131165416;
		public static final int dime_px2sp_81 = 2131165417;
		public static final int dime_px2sp_82 = 2131165418;
		public static final int dime_px2sp_83 = 2131165419;
		public static final int dime_px2sp_84 = 2131165420;
		public static final int dime_px2sp_85 = 2131165421;
		public static final int dime_px2sp_86 = 2131165422;
		/**
		 * The last dime_px2sp entry here is 2131165336 + 87 = 2131165423. It is still inside the
		 * span that stays clear of the dime_px2dip group.
		 */
		public static final int dime_px2sp_87 = 2131165423;
	}
}
